/*
 * A preference category header that draws its title white and, when AndroidUtils returns a
 * typeface, in that font, with an optional vector icon from the CustomPreference cpIcon attribute.
 * Each constructor calls the platform PreferenceCategory constructor and then init, which creates
 * the helper and reads the icon. onBindView restyles only the title, since a category header is
 * styled here without a summary.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

public class FontedPreferenceCategory extends PreferenceCategory {

    /**
     * Created in init by every constructor and read only in onBindView.
     */
    private AndroidUtils androidUtils;

    public FontedPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FontedPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontedPreferenceCategory(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The one-argument constructor passes null attrs, so the helper is still made but no icon is
     * read.
     */
    private void init(Context context, AttributeSet attrs) {
        androidUtils = new AndroidUtils(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference);
            if (typedArray.hasValue(R.styleable.CustomPreference_cpIcon)) {
                // A value of 0 means the attribute held no resource reference, and setIcon is
                // skipped.
                int id = typedArray.getResourceId(R.styleable.CustomPreference_cpIcon, 0);
                if (id != 0) {
                    setIcon(VectorDrawableCompat.create(context.getResources(), id, null));
                }
            }
            // Recycled on every path once attrs were read, including when cpIcon is absent.
            typedArray.recycle();
        }
    }

    @Override
    protected void onBindView(View view) {
        // Runs after the superclass has set the title text, so the colour and font set here are
        // not overwritten.
        super.onBindView(view);
        TextView titleView = view.findViewById(android.R.id.title);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            // A null typeface leaves the default font while keeping the white colour.
            Typeface typeface = androidUtils.getTypeface();
            if (typeface != null) {
                titleView.setTypeface(typeface);
            }
        }
    }
}

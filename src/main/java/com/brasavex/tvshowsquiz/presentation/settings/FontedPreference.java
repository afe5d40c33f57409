/*
 * Shows a settings row whose title is drawn white and whose title and summary both use the
 * typeface from AndroidUtils when it returns one, with an optional vector icon taken from the
 * CustomPreference cpIcon attribute. Each of the three constructors first calls the matching
 * platform Preference constructor and then runs init, which creates the helper that onBindView
 * needs later. onBindView runs whenever the row's view is bound and restyles the text after the
 * superclass has filled it in.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

public class FontedPreference extends Preference {

    /**
     * Set in init by every constructor, so onBindView can use it without a null check.
     */
    private AndroidUtils androidUtils;

    public FontedPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FontedPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontedPreference(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * attrs is null only through the one-argument constructor; that path creates the helper but
     * never sets an icon.
     */
    private void init(Context context, AttributeSet attrs) {
        androidUtils = new AndroidUtils(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference);
            if (typedArray.hasValue(R.styleable.CustomPreference_cpIcon)) {
                int id = typedArray.getResourceId(R.styleable.CustomPreference_cpIcon, 0);
                // getResourceId falls back to the 0 given as its default when the value is not a
                // resource reference, so 0 means there is no icon to load.
                if (id != 0) {
                    setIcon(VectorDrawableCompat.create(context.getResources(), id, null));
                }
            }
            // The TypedArray from obtainStyledAttributes must be recycled once it has been read,
            // whether or not an icon was found.
            typedArray.recycle();
        }
    }

    @Override
    protected void onBindView(View view) {
        // super.onBindView fills in the title and summary first; styling afterwards keeps its text
        // from replacing the colour and font.
        super.onBindView(view);
        TextView titleView = view.findViewById(android.R.id.title);
        TextView summaryView = view.findViewById(android.R.id.summary);
        // Both views must exist. If a layout has a title but no summary, the title is left
        // unstyled too.
        if (titleView != null && summaryView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            // With a null typeface the layout's default font stays, but the title has already been
            // turned white.
            Typeface typeface = androidUtils.getTypeface();
            if (typeface != null) {
                titleView.setTypeface(typeface);
                summaryView.setTypeface(typeface);
            }
        }
    }
}

/*
 * A switch preference row whose title is drawn white and whose title and summary use the typeface
 * from AndroidUtils when one is returned, with an optional vector icon from the CustomPreference
 * cpIcon attribute. The constructors call the platform SwitchPreference constructors and then
 * init, which creates the helper and reads the icon. Unlike the plain preference, onBindView
 * checks the title and summary views one at a time, so either can be styled without the other.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

public class FontedSwitchPreference extends SwitchPreference {

    /**
     * Created in init by every constructor so that onBindView can fetch the typeface.
     */
    private AndroidUtils androidUtils;

    public FontedSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FontedSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontedSwitchPreference(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Only inflated preferences carry attrs; with null attrs no icon is read.
     */
    private void init(Context context, AttributeSet attrs) {
        androidUtils = new AndroidUtils(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference);
            if (typedArray.hasValue(R.styleable.CustomPreference_cpIcon)) {
                int id = typedArray.getResourceId(R.styleable.CustomPreference_cpIcon, 0);
                // getResourceId returns the given default 0 when no resource id is present, and
                // then no icon is set.
                if (id != 0) {
                    setIcon(VectorDrawableCompat.create(context.getResources(), id, null));
                }
            }
            // The TypedArray must be recycled after reading, on both the icon and no-icon paths.
            typedArray.recycle();
        }
    }

    @Override
    protected void onBindView(View view) {
        // The superclass binds the text and the switch state first, and the styling below is
        // applied on top of it.
        super.onBindView(view);
        TextView titleView = view.findViewById(android.R.id.title);
        TextView summaryView = view.findViewById(android.R.id.summary);
        // The typeface is fetched once and shared by both views; null means both keep their layout
        // fonts.
        Typeface typeface = androidUtils.getTypeface();

        // The white colour is applied to the title even when no typeface is available.
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            if (typeface != null) {
                titleView.setTypeface(typeface);
            }
        }
        // The summary gets no colour change, only the font, and only when both the view and the
        // typeface exist.
        if (summaryView != null && typeface != null) {
            summaryView.setTypeface(typeface);
        }

    }
}

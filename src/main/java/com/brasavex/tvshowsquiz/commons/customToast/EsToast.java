/*
 * Each public shortcut fixes an icon, a background colour resource and white text, then hands them
 * to custom. custom inflates the toast layout, tints its background and icon, sets the text, and
 * shows the toast for the long duration. Integer texts are string resource ids resolved through
 * the given context.
 */
package com.brasavex.tvshowsquiz.commons.customToast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brasavex.tvshowsquiz.R;

/**
 * App-wide toasts: an icon and a text on a rounded background in the colour of the kind of
 * message (success, error, info, or custom ones). Icon and text share the text colour.
 */
public class EsToast {
    public static void success(Context context, int text) {
        custom(context, text, R.drawable.ic_toast_success, R.color.toast_success, Color.WHITE);
    }

    public static void error(Context context, int text) {
        custom(context, text, R.drawable.ic_toast_error, R.color.toast_error, Color.WHITE);
    }

    public static void error(Context context, String text) {
        custom(context, text, R.drawable.ic_toast_error, R.color.toast_error, Color.WHITE);
    }

    public static void info(Context context, int text) {
        custom(context, text, R.drawable.ic_toast_info, R.color.toast_info, Color.WHITE);
    }

    /**
     * text is a string resource id; getString throws Resources.NotFoundException if it does not
     * exist.
     */
    public static void custom(Context context, int text, int iconResId, int colorRes, int textColor) {
        custom(context, context.getString(text), iconResId, colorRes, textColor);
    }

    /**
     * colorRes is a colour resource id that is resolved for the background, whereas textColor is
     * an already resolved ARGB value used for both text and icon, such as Color.WHITE.
     */
    public static void custom(Context context, String text, int iconResId, int colorRes, int textColor) {
        // Inflated with no parent, so the root view's own layout_ parameters are not applied.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        setLayout(layout, colorRes);
        setText(layout, text, textColor);
        setIcon(layout, iconResId, textColor);

        // Only the toast uses the application context; the view was inflated with the caller's
        // context, so the caller's theme styles the layout.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * mutate() gives the drawable its own state, so tinting it does not change other users of the
     * same resource. A null drawable passes through as null.
     */
    private static Drawable setDrawableTint(Drawable d, int color) {
        if (d == null)
            return null;
        Drawable wrapped = DrawableCompat.wrap(d.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    private static void setLayout(View layout, int colorRes) {
        Context context = layout.getContext();
        layout.setBackground(setDrawableTint(
                ContextCompat.getDrawable(context, R.drawable.toast_background),
                ContextCompat.getColor(context, colorRes)));
    }

    private static void setText(View layout, String text, int textColor) {
        TextView tvToastText = layout.findViewById(R.id.tvToastText);
        tvToastText.setText(text);
        tvToastText.setTextColor(textColor);
    }

    private static void setText(View layout, int text, int textColor) {
        setText(layout, layout.getContext().getString(text), textColor);
    }

    /**
     * AppCompatResources.getDrawable also loads vector icon resources on older Android versions.
     */
    private static void setIcon(View layout, int iconResId, int iconColor) {
        ImageView ivToastIcon = layout.findViewById(R.id.ivToastIcon);
        ivToastIcon.setImageDrawable(setDrawableTint(
                AppCompatResources.getDrawable(layout.getContext(), iconResId), iconColor));
    }
}

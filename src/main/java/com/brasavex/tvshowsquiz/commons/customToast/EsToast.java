package com.brasavex.tvshowsquiz.commons.customToast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Every method here has an empty body, so a call shows nothing and returns at once;
 * setDrawableTint hands back the same drawable unchanged.
 */
public class EsToast {
    public static void success(Context context, int text) {}
    public static void error(Context context, int text) {}
    public static void error(Context context, String text) {}
    public static void info(Context context, int text) {}

    public static void custom(Context context, int text, int iconResId, int colorRes, int textColor) {
    }
    public static void custom(Context context, String text, int iconResId, int colorRes, int textColor) {}
    private static Drawable setDrawableTint(Drawable d, int color) {return d;}

    private static void setLayout(View layout, int colorRes) {}
    private static void setText(View layout, String text, int textColor) {}
    private static void setText(View layout, int text, int textColor) {}
    private static void setIcon(View layout, int iconResId, int iconColor) {}
}

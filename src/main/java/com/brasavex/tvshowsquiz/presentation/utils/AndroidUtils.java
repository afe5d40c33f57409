/*
 * Wraps a Context to look up resources by composed names, build tinted vector drawables, read the
 * app's version name and load the app font. Each method reads resources or package data through
 * the stored context. Failures yield fallbacks instead of exceptions: 0 for a missing resource,
 * null for a drawable or typeface, and "1.0" for the version.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

public class AndroidUtils {

    private final static String TAG = AndroidUtils.class.getName();
    private final Context context;

    public AndroidUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 when no drawable matches; getVectorTintDrawable accepts that 0 and turns it into
     * null.
     */
    public int getDrawableRes(String name, int productionId) {
        return getRes("drawable", name, productionId);
    }

    public int getRawRes(String name, int productionId) {
        return getRes("raw", name, productionId);
    }

    /**
     * Looks up a resource by a composed name. For example, name "icon" with production id 3 in
     * "drawable" looks up "icon_3". Returns 0 when no such resource exists.
     */
    public int getRes(String element, String name, int productionId) {
        return context.getResources().getIdentifier(name + "_" + productionId, element, context.getPackageName());
    }

    /**
     * Returns null for id 0 or when the id cannot be built as a vector drawable. Otherwise the
     * tint is set on the wrapped drawable, and callers must use that returned drawable.
     */
    public Drawable getVectorTintDrawable(@DrawableRes int id, int color) {

        if (id == 0) {
            return null;
        }

        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), id, null);

        if (drawable == null) {
            return null;
        }

        @SuppressWarnings("RestrictedApi") Drawable wrapped = DrawableCompat.wrap(drawable);

        DrawableCompat.setTint(wrapped, color);

        return wrapped;
    }

    public String getVersion() {
        String version;

        try {
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            AnalyticsFactory.INSTANCE.logException(TAG, "getVersion", e);
            LogHelper.d(TAG, "getVersion", e);
            // Used when the package lookup fails; the failure is logged both to analytics and to
            // the debug log.
            version = "1.0";
        }

        return version;
    }

    public Typeface getTypeface() {
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(context, R.font.dosis_medium);
        } catch (Exception e) {
            // Any failure while loading the font gives null, so callers must cope with a missing
            // typeface.
            typeface = null;
            LogHelper.d(TAG, "getTypeface", e);
        }

        return typeface;
    }
}

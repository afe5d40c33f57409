package com.brasavex.tvshowsquiz.domain;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Row of the share dialog: the app to share with, as an icon and a title.
 */
public class ShareItem {
    private final int iconRes;
    private final int titleRes;

    public ShareItem(@DrawableRes int iconRes, @StringRes int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}

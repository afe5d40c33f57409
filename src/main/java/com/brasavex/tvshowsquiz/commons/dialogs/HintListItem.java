/*
 * Adds nothing to its parent: a separate type for hint rows, built and read like
 * ColorDialogListItem.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Row of the hints dialog.
 */
public class HintListItem extends ColorDialogListItem {

    public HintListItem(int id, @StringRes int text, @DrawableRes int icon, @DrawableRes int background, int cost) {
        super(id, text, icon, background, cost);
    }
}

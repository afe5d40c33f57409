/*
 * Immutable row data for a dialog list: an id, a string resource for the text, drawable resources
 * for the icon and background, and a cost. Every field is final and set once in the constructor,
 * so a row never changes after it is built, and the getters return the raw ids.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Row of a ColorDialogListItemAdapter list. cost: -1 hides the cost, 0 shows "free".
 */
public class ColorDialogListItem {
    private final int id;
    private final int text;
    private final int icon;
    private final int background;
    private final int cost;

    public ColorDialogListItem(int id, @StringRes int text, @DrawableRes int icon, @DrawableRes int background, int cost) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.background = background;
        this.cost = cost;
    }

    public int getId() {
        return id;
    }

    public int getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getCost() {
        return cost;
    }
}

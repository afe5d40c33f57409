/*
 * Row model for the level list. It is immutable except for the bought flag, which setBought can
 * only turn on. The name, the answered count and the passed state keep the values given to the
 * constructor.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

/**
 * One row of a level list: the level name, its answered questions and its bought/passed flags.
 */
public class LevelListItem {

    private final String levelName;
    private final int answeredCount;
    /**
     * Not final, so that setBought can change it after construction; nothing here sets it back to
     * false.
     */
    private boolean isBought;
    private final boolean isPassed;

    public LevelListItem(String levelName, int answeredCount, boolean isBought, boolean isPassed) {
        this.levelName = levelName;
        this.answeredCount = answeredCount;
        this.isBought = isBought;
        this.isPassed = isPassed;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    public boolean isBought() {
        return isBought;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setBought() {
        isBought = true;
    }
}

package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

public interface ArcadeLevelDoneView {

    /**
     * The level's fun fact is ready in the presenter's getFunFact.
     */
    void funFactLoaded();

    void funFactLoadFailed();

    void showRateDialog();
}

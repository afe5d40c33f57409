package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

import java.util.List;

public interface ArcadeLevelListView extends ProductionPresenter.ProductionLoadingView {

    /**
     * One name per level; the array length is the number of levels.
     */
    String[] getLevelNames();

    void onLevelsLoadSuccess(List<LevelListItem> items);

    void onLevelsLoadFailed(int messageRes);
}

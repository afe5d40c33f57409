/*
 * Callback contract through which the presenter reports favorite results and error messages.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface ModeSelectionView extends ProductionPresenter.ProductionLoadingView {

    void onError(int messageId);

    void onFavoriteSuccess(final boolean isFavorite);
}

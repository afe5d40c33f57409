/*
 * Callbacks the arcade game screen gets when reporting a question succeeds or fails.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface ArcadeGameView extends ProductionPresenter.ProductionLoadingView {

    void onReportQuestionSuccess();

    void onReportQuestionFailed();
}

/*
 * Adds fun-fact result and error callbacks to the inherited production-loading callbacks.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface FunFactDetailsView extends ProductionPresenter.ProductionLoadingView {

    void onLoadFunFactSuccess(FunFact funFact);

    /**
     * error is a string resource id.
     */
    void onError(int error);

}

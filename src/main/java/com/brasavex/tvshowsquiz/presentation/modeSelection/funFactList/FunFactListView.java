/*
 * Contract between FunFactListPresenter and its screen. It adds delivery of the loaded list, an
 * error carrying a string resource id, and an ad view to the production loading callbacks.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.google.android.gms.ads.AdView;

import java.util.List;

public interface FunFactListView extends ProductionPresenter.ProductionLoadingView {
    AdView getAdView();

    void onLoadFunFactsSuccess(List<FunFact> list);

    void onError(int error);
}

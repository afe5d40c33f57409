/*
 * Loads the fun facts of the production whose hash the view set. The list goes to
 * FunFactListView.onLoadFunFactsSuccess, or an error string resource goes to onError. Loading the
 * production itself is handled by ProductionPresenter.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FunFactListPresenter extends ProductionPresenter<FunFactListView> {

    private static final String TAG = FunFactListPresenter.class.getName();

    private final FunFactDao funFactDao;

    @Inject
    public FunFactListPresenter(FunFactListView view, FunFactDao funFactDao, ProductionDao productionDao) {
        super(view, productionDao);
        this.funFactDao = funFactDao;
    }

    void loadFunFacts() {
        // The DAO query runs on the io scheduler and is observed on the main thread because the
        // callbacks touch views. The subscription is handed to addToDisposable.
        final Disposable d = funFactDao.byProduction(getProdHash())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onLoadFunFactsSuccess, e -> {
                    // A failure is logged and reported as an exception event. It is then passed on
                    // with the load-failed string so that the activity can offer a retry.
                    LogHelper.d(TAG, "Loading fun facts error", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "loadFunFacts", e);
                    view.onError(R.string.fun_facts_list_load_failed);
                });
        addToDisposable(d);
    }
}

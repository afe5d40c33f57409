/*
 * Loads one fun fact by production hash and index on the io scheduler and passes the result or an
 * error to the view on the main thread. The loaded fact is kept so the view can read its source
 * link later. Each subscription stays in compositeDisposable until onDestroy clears it.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FunFactDetailsPresenter extends ProductionPresenter<FunFactDetailsView> {

    private static final String TAG = FunFactDetailsPresenter.class.getName();
    private final FunFactDao funFactDao;

    private FunFact funFact;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int index;

    @Inject
    public FunFactDetailsPresenter(FunFactDetailsView view, FunFactDao funFactDao, ProductionDao prodDao) {
        super(view, prodDao);
        this.funFactDao = funFactDao;
    }

    /**
     * Expects setProdHash and setFunFactIndex to have run first. Each call, including each retry,
     * adds another subscription.
     */
    void loadFunFact() {
        compositeDisposable.add(funFactDao
                .byIndex(getProdHash(), index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadFunFactSuccess, t -> {
                    LogHelper.d(TAG, "Loading fun fact error", t);
                    AnalyticsFactory.INSTANCE.logException(TAG, "loadFunFact", t);
                    // The error is passed as a string resource id, which the activity shows with a
                    // retry.
                    view.onError(R.string.fun_fact_load_failed);
                })
        );
    }

    void setFunFactIndex(int index) {
        this.index = index;
    }


    private void onLoadFunFactSuccess(FunFact funFact) {
        this.funFact = funFact;
        view.onLoadFunFactSuccess(funFact);
    }

    /**
     * Reads the stored fun fact, so it is valid only after onLoadFunFactSuccess has run.
     */
    String getSourceLink() {
        return funFact.getSource();
    }

    public void onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable for later adds.
        compositeDisposable.clear();
    }
}

/*
 * Callers must call setProdHash before loadProduction, and getProduction stays null until
 * onProductionLoadSuccess has run. The DAO arrives both through the constructor and through the
 * @Inject setter, so a member-injection pass replaces the constructor's DAO. Each load's
 * subscription goes into the base CompositeDisposable, so destroying the presenter drops a load
 * that is still pending.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter of a screen about one production, chosen by its hash. loadProduction reads it from
 * the database off the main thread and tells the view on the main thread.
 */
public abstract class ProductionPresenter<V extends ProductionPresenter.ProductionLoadingView> extends BasePresenter<V> {

    private static final String TAG = ProductionPresenter.class.getName();

    protected ProductionDao productionDao;
    /**
     * Null until setProdHash is called; loadProduction hands it to byHash exactly as stored.
     */
    private String prodHash;
    private Production production;

    public ProductionPresenter(V view, ProductionDao productionDao) {
        super(view);
        this.productionDao = productionDao;
    }

    @Inject
    public void setProductionDao(ProductionDao productionDao) {
        this.productionDao = productionDao;
    }

    public void setProdHash(String prodHash) {
        this.prodHash = prodHash;
    }

    public String getProdHash() {
        return prodHash;
    }

    public Production getProduction() {
        return production;
    }

    /**
     * Each call starts a new query and overwrites production whenever a result arrives. A failure
     * is logged, reported to analytics and then passed to onProductionLoadFailed.
     */
    public void loadProduction() {
        addToDisposable(productionDao.byHash(prodHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(production -> {
                    this.production = production;
                    view.onProductionLoadSuccess();
                }, throwable -> {
                    LogHelper.d(TAG, "loadProduction", throwable);
                    AnalyticsFactory.INSTANCE.logException(TAG, "loadProduction", throwable);
                    view.onProductionLoadFailed();
                }));
    }

    public interface ProductionLoadingView {
        void onProductionLoadSuccess();

        void onProductionLoadFailed();
    }
}

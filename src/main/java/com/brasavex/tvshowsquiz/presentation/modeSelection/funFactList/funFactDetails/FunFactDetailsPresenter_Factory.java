/*
 * Builds a new FunFactDetailsPresenter on each get(), taking the view, fun-fact DAO and production
 * DAO from providers. It then also sets the production DAO through ProductionPresenter's member
 * injection.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunFactDetailsPresenter_Factory implements Factory<FunFactDetailsPresenter> {
    private final Provider<FunFactDetailsView> viewProvider;

    private final Provider<FunFactDao> funFactDaoProvider;

    private final Provider<ProductionDao> productionDaoProvider;

    public FunFactDetailsPresenter_Factory(Provider<FunFactDetailsView> viewProvider,
            Provider<FunFactDao> funFactDaoProvider,
            Provider<ProductionDao> productionDaoProvider) {
        this.viewProvider = viewProvider;
        this.funFactDaoProvider = funFactDaoProvider;
        this.productionDaoProvider = productionDaoProvider;
    }

    @Override
    public FunFactDetailsPresenter get() {
        FunFactDetailsPresenter instance = new FunFactDetailsPresenter(viewProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
        // This calls productionDaoProvider.get() a second time. The constructor and the setter get
        // the same DAO only if the provider returns a shared instance.
        ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
        return instance;
    }

    public static FunFactDetailsPresenter_Factory create(Provider<FunFactDetailsView> viewProvider,
            Provider<FunFactDao> funFactDaoProvider,
            Provider<ProductionDao> productionDaoProvider) {
        return new FunFactDetailsPresenter_Factory(viewProvider, funFactDaoProvider, productionDaoProvider);
    }

    /**
     * Takes the view as Object and casts it, so a wrong type throws ClassCastException. Unlike
     * get(), this skips the setter injection.
     */
    public static FunFactDetailsPresenter newInstance(Object view, FunFactDao funFactDao,
            ProductionDao prodDao) {
        return new FunFactDetailsPresenter((FunFactDetailsView) view, funFactDao, prodDao);
    }
}

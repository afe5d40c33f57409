/*
 * Creates ArcadeGamePresenter instances. get() builds one with a view, a QuizApi, a Utils and a
 * ProductionDao, each taken from its provider, and then hands the DAO to ProductionPresenter's
 * setter injection. create only stores the providers, while newInstance builds a presenter
 * directly from values it is given.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArcadeGamePresenter_Factory implements Factory<ArcadeGamePresenter> {
  private final Provider<ArcadeGameView> viewProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeGamePresenter_Factory(Provider<ArcadeGameView> viewProvider,
      Provider<QuizApi> quizApiProvider, Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.quizApiProvider = quizApiProvider;
    this.utilsProvider = utilsProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeGamePresenter get() {
    ArcadeGamePresenter instance = new ArcadeGamePresenter(viewProvider.get(), quizApiProvider.get(), utilsProvider.get(), productionDaoProvider.get());
    // The DAO reaches the presenter twice, first through the constructor and then through the base
    // class's injected setter, each time from a separate get() call.
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  public static ArcadeGamePresenter_Factory create(Provider<ArcadeGameView> viewProvider,
      Provider<QuizApi> quizApiProvider, Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeGamePresenter_Factory(viewProvider, quizApiProvider, utilsProvider, productionDaoProvider);
  }

  public static ArcadeGamePresenter newInstance(Object view, QuizApi quizApi, Utils utils,
      ProductionDao productionDao) {
    // newInstance skips the setter injection that get() performs; the view arrives as Object and
    // is cast here, so anything that is not an ArcadeGameView throws ClassCastException.
    return new ArcadeGamePresenter((ArcadeGameView) view, quizApi, utils, productionDao);
  }
}

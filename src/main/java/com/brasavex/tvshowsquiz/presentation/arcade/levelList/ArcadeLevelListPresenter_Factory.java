/*
 * Dagger factory that builds ArcadeLevelListPresenter from four providers. get takes one value
 * from each provider and constructs the presenter. It then sets the ProductionDao a second time
 * through the ProductionPresenter member injector, using another provider call. create wraps the
 * providers in a factory, and newInstance builds a presenter straight from ready values without
 * member injection.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArcadeLevelListPresenter_Factory implements Factory<ArcadeLevelListPresenter> {
  private final Provider<ArcadeLevelListView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeLevelListPresenter_Factory(Provider<ArcadeLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeLevelListPresenter get() {
    // Each get call asks every provider anew, so a provider that is not scoped yields new
    // instances for each presenter.
    ArcadeLevelListPresenter instance = new ArcadeLevelListPresenter(viewProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), productionDaoProvider.get());
    // Member injection runs after construction, so the base class ends up holding the value from
    // this second call.
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  public static ArcadeLevelListPresenter_Factory create(
      Provider<ArcadeLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeLevelListPresenter_Factory(viewProvider, questionDaoProvider, levelDetailsDaoProvider, productionDaoProvider);
  }

  /**
   * The view is taken as Object and cast, so anything other than an ArcadeLevelListView fails here
   * with ClassCastException.
   */
  public static ArcadeLevelListPresenter newInstance(Object view,
      QuestionDao questionDao, LevelDetailsDao levelDetailsDao, ProductionDao productionDao) {
    return new ArcadeLevelListPresenter((ArcadeLevelListView) view, questionDao, levelDetailsDao, productionDao);
  }
}

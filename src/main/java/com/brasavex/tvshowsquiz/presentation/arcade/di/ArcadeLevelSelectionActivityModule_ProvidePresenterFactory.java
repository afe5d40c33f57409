/*
 * Builds an ArcadeLevelListPresenter for dependency injection. get() asks each stored provider for
 * the activity and the three DAOs, then passes them with the module to the static
 * providePresenter, which delegates to the module and rejects a null result.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivityModule_ProvidePresenterFactory implements Factory<ArcadeLevelListPresenter> {
  /**
   * Module whose providePresenter builds the presenter; it is kept so that every get() call can
   * delegate to it.
   */
  private final ArcadeLevelSelectionActivityModule module;

  private final Provider<ArcadeLevelSelectionActivity> activityProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeLevelSelectionActivityModule_ProvidePresenterFactory(
      ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeLevelListPresenter get() {
    // Each provider's get() runs on every call, so whether the activity and DAOs are shared
    // between presenters depends on how those providers are scoped.
    return providePresenter(
        module,
        activityProvider.get(),
        questionDaoProvider.get(),
        levelDetailsDaoProvider.get(),
        productionDaoProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static ArcadeLevelSelectionActivityModule_ProvidePresenterFactory create(
      ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeLevelSelectionActivityModule_ProvidePresenterFactory(
        module, activityProvider, questionDaoProvider, levelDetailsDaoProvider, productionDaoProvider);
  }

  public static ArcadeLevelListPresenter providePresenter(
      ArcadeLevelSelectionActivityModule instance,
      ArcadeLevelSelectionActivity activity,
      QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao,
      ProductionDao productionDao) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the injection site never receives null.
    return Preconditions.checkNotNull(
        instance.providePresenter(activity, questionDao, levelDetailsDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

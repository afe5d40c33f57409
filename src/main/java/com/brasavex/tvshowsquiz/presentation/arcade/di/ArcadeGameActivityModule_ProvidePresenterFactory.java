/*
 * Builds an ArcadeGamePresenter on request. It reads the activity, QuizApi, Utils and
 * ProductionDao from their providers and passes them to the module's providePresenter, in that
 * order. This class keeps no instance, so each get() builds a new presenter, and sharing one per
 * activity depends on how the caller wraps it. The static methods let callers skip the instance:
 * create only wraps the providers, and providePresenter calls the module directly with values
 * already in hand.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers and not values, so dependencies are only resolved when get() runs.
 */
public final class ArcadeGameActivityModule_ProvidePresenterFactory implements Factory<ArcadeGamePresenter> {
  private final ArcadeGameActivityModule module;

  private final Provider<ArcadeGameActivity> activityProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeGameActivityModule_ProvidePresenterFactory(ArcadeGameActivityModule module,
      Provider<ArcadeGameActivity> activityProvider, Provider<QuizApi> quizApiProvider,
      Provider<Utils> utilsProvider, Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.quizApiProvider = quizApiProvider;
    this.utilsProvider = utilsProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeGamePresenter get() {
    // The argument order must match the module method's signature: activity, quizApi, utils,
    // productionDao.
    return providePresenter(module, activityProvider.get(), quizApiProvider.get(), utilsProvider.get(), productionDaoProvider.get());
  }

  public static ArcadeGameActivityModule_ProvidePresenterFactory create(
      ArcadeGameActivityModule module, Provider<ArcadeGameActivity> activityProvider,
      Provider<QuizApi> quizApiProvider, Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    // Nothing is resolved here; the providers are only stored.
    return new ArcadeGameActivityModule_ProvidePresenterFactory(module, activityProvider, quizApiProvider, utilsProvider, productionDaoProvider);
  }

  public static ArcadeGamePresenter providePresenter(ArcadeGameActivityModule instance,
      ArcadeGameActivity activity, QuizApi quizApi, Utils utils, ProductionDao productionDao) {
    // The module method must not return null; if it does, this throws a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.providePresenter(activity, quizApi, utils, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SplashPresenter by calling providePresenter on a SplashActivityModule instance, fed by
 * Dagger providers for the activity, both preference stores and three DAOs. get pulls one value
 * from each provider and hands them, with the module, to the static providePresenter. That method
 * calls the module and rejects a null result. The module receives the SplashActivity itself rather
 * than a SplashView. The DAO arguments come in production, question, fun-fact order to match the
 * module method. No result is cached, so each get calls the module again.
 */
package com.brasavex.tvshowsquiz.presentation.splash.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SplashActivityModule_ProvidePresenterFactory
    implements Factory<SplashPresenter> {
  /**
   * Module object that does the actual construction. It is held so that every get call reaches the
   * same module instance.
   */
  private final SplashActivityModule module;

  private final Provider<SplashActivity> activityProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  public SplashActivityModule_ProvidePresenterFactory(
      SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every provider is queried on each call, so the module is asked for a new presenter each
    // time. The DAO argument order here differs from SplashPresenter_Factory and must follow the
    // module method's signature.
    return providePresenter(
        module,
        activityProvider.get(),
        globalPreferencesProvider.get(),
        productionPreferencesProvider.get(),
        productionDaoProvider.get(),
        questionDaoProvider.get(),
        funFactDaoProvider.get());
  }

  public static SplashActivityModule_ProvidePresenterFactory create(
      SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    return new SplashActivityModule_ProvidePresenterFactory(
        module,
        activityProvider,
        globalPreferencesProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        questionDaoProvider,
        funFactDaoProvider);
  }

  public static SplashPresenter providePresenter(
      SplashActivityModule instance,
      SplashActivity activity,
      GlobalPreferences globalPreferences,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      QuestionDao questionDao,
      FunFactDao funFactDao) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message, instead of handing null to the object graph.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            activity,
            globalPreferences,
            productionPreferences,
            productionDao,
            questionDao,
            funFactDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds SplashPresenter objects for Dagger from six providers. The constructor or create stores
 * them, and each get call asks every provider for a value and passes the values in order to
 * newInstance, which calls the SplashPresenter constructor. No presenter is cached, so each get
 * yields a new instance. Whether the view, preferences and DAOs are shared between presenters
 * depends on how their providers are scoped. newInstance can also be called directly when the
 * caller already holds all six dependencies.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each field is a Provider rather than a value, so lookup is put off until get runs. The field
   * order matches the constructor and the SplashPresenter parameter order.
   */
  private final Provider<SplashPresenter.SplashView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  public SplashPresenter_Factory(
      Provider<SplashPresenter.SplashView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<QuestionDao> questionDaoProvider) {
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are queried in argument order, from view to question DAO. A provider that throws
    // aborts the build before SplashPresenter is constructed.
    return newInstance(
        viewProvider.get(),
        globalPreferencesProvider.get(),
        productionPreferencesProvider.get(),
        productionDaoProvider.get(),
        funFactDaoProvider.get(),
        questionDaoProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashPresenter.SplashView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<QuestionDao> questionDaoProvider) {
    return new SplashPresenter_Factory(
        viewProvider,
        globalPreferencesProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        funFactDaoProvider,
        questionDaoProvider);
  }

  /**
   * Skips the providers, and the arguments go to the constructor unchanged with no null check
   * here.
   */
  public static SplashPresenter newInstance(
      SplashPresenter.SplashView view,
      GlobalPreferences globalPreferences,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      FunFactDao funFactDao,
      QuestionDao questionDao) {
    return new SplashPresenter(
        view, globalPreferences, productionPreferences, productionDao, funFactDao, questionDao);
  }
}

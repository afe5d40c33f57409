/*
 * Builds the level-done presenter on request. It reads the view, GlobalPreferences, QuestionDao,
 * LevelDetailsDao and FunFactDao from their providers and passes them to the module's
 * providePresenter. Nothing is cached here, so every get() yields a new presenter, and sharing one
 * per fragment is left to whoever wraps this factory. create only stores the providers, while the
 * static providePresenter calls the module directly with ready values and checks the result for
 * null.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are providers so that each dependency is looked up only when get() runs.
 */
public final class ArcadeLevelDoneFragmentModule_ProvidePresenterFactory implements Factory<ArcadeLevelDonePresenter> {
  private final ArcadeLevelDoneFragmentModule module;

  /**
   * Resolves to the fragment, since the module binds ArcadeLevelDoneView to it.
   */
  private final Provider<ArcadeLevelDoneView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  /**
   * FunFactDao reaches the presenter only through this factory; the module's other bindings do not
   * use it.
   */
  private final Provider<FunFactDao> funFactDaoProvider;

  public ArcadeLevelDoneFragmentModule_ProvidePresenterFactory(
      ArcadeLevelDoneFragmentModule module, Provider<ArcadeLevelDoneView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  @Override
  public ArcadeLevelDonePresenter get() {
    // The values are read in the module's parameter order: view, preferences, question, level
    // details, fun facts.
    return providePresenter(module, viewProvider.get(), globalPreferencesProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), funFactDaoProvider.get());
  }

  public static ArcadeLevelDoneFragmentModule_ProvidePresenterFactory create(
      ArcadeLevelDoneFragmentModule module, Provider<ArcadeLevelDoneView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    // Builds the factory without resolving any provider.
    return new ArcadeLevelDoneFragmentModule_ProvidePresenterFactory(module, viewProvider, globalPreferencesProvider, questionDaoProvider, levelDetailsDaoProvider, funFactDaoProvider);
  }

  public static ArcadeLevelDonePresenter providePresenter(ArcadeLevelDoneFragmentModule instance,
      ArcadeLevelDoneView view, GlobalPreferences globalPreferences, QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao, FunFactDao funFactDao) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(view, globalPreferences, questionDao, levelDetailsDao, funFactDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

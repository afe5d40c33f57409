/*
 * Builds a SingleLevelListPresenter from four dependencies: the list view, the question and
 * level-details DAOs, and the global preferences. Each comes from its own provider and is handed
 * to the module's providePresenter. The static create method stores the providers, and get
 * resolves them when it is called. The static providePresenter lets callers that already hold the
 * values skip the providers, and both routes reject a null result.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter.SingleLevelListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvidePresenterFactory implements Factory<SingleLevelListPresenter> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so a dependency that is not
   * ready yet causes no failure until get runs.
   */
  public SingleLevelListActivityModule_ProvidePresenterFactory(
      SingleLevelListActivityModule module, Provider<SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SingleLevelListPresenter get() {
    // Arguments are resolved in the order view, question DAO, level-details DAO, preferences,
    // matching the parameter order of the module method.
    return providePresenter(module, viewProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), globalPreferencesProvider.get());
  }

  public static SingleLevelListActivityModule_ProvidePresenterFactory create(
      SingleLevelListActivityModule module, Provider<SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new SingleLevelListActivityModule_ProvidePresenterFactory(module, viewProvider, questionDaoProvider, levelDetailsDaoProvider, globalPreferencesProvider);
  }

  public static SingleLevelListPresenter providePresenter(SingleLevelListActivityModule instance,
      SingleLevelListView view, QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
      GlobalPreferences globalPreferences) {
    // A null presenter from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePresenter(view, questionDao, levelDetailsDao, globalPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds GamePresenter instances for Dagger. It keeps one Provider for each constructor
 * dependency, and each get asks every provider for a value and constructs a new presenter from
 * them. create wraps a given set of providers in a factory. newInstance builds a presenter
 * directly from values that are already available.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<GameView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  public GamePresenter_Factory(
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
  }

  @Override
  public GamePresenter get() {
    return new GamePresenter(
        viewProvider.get(),
        questionDaoProvider.get(),
        globalPreferencesProvider.get(),
        socialLinksHelperProvider.get());
  }

  /**
   * Stores the providers as they are given; none of them is called until get.
   */
  public static GamePresenter_Factory create(
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    return new GamePresenter_Factory(
        viewProvider,
        questionDaoProvider,
        globalPreferencesProvider,
        socialLinksHelperProvider);
  }

  public static GamePresenter newInstance(
      GameView view,
      QuestionDao questionDao,
      GlobalPreferences globalPreferences,
      SocialLinksHelper socialLinksHelper) {
    return new GamePresenter(view, questionDao, globalPreferences, socialLinksHelper);
  }
}

/*
 * Builds the game screen's presenter on request: get() pulls one value from each of its four
 * providers and passes them, with the module, to the static providePresenter, which calls the
 * module's own providePresenter and rejects a null result. The constructor and create() only store
 * the module and the providers, so nothing is resolved until get() runs, and each get() call asks
 * every provider again.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameFragmentModule_ProvidePresenterFactory implements Factory<GamePresenter> {
  /**
   * The module whose providePresenter method builds the presenter; it is called again on every
   * get().
   */
  private final GameFragmentModule module;

  private final Provider<GameView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinkHelperProvider;

  public GameFragmentModule_ProvidePresenterFactory(GameFragmentModule module,
      Provider<GameView> viewProvider, Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinkHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinkHelperProvider = socialLinkHelperProvider;
  }

  @Override
  public GamePresenter get() {
    // The providers are asked in this order (view, question DAO, preferences, social links helper)
    // and their values reach the module in the same order; whether repeated calls give new objects
    // depends on those providers and on the module.
    return providePresenter(module, viewProvider.get(), questionDaoProvider.get(), globalPreferencesProvider.get(), socialLinkHelperProvider.get());
  }

  public static GameFragmentModule_ProvidePresenterFactory create(GameFragmentModule module,
      Provider<GameView> viewProvider, Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinkHelperProvider) {
    return new GameFragmentModule_ProvidePresenterFactory(module, viewProvider, questionDaoProvider, globalPreferencesProvider, socialLinkHelperProvider);
  }

  public static GamePresenter providePresenter(GameFragmentModule instance, GameView view,
      QuestionDao questionDao, GlobalPreferences globalPreferences,
      SocialLinksHelper socialLinksHelper) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.providePresenter(view, questionDao, globalPreferences, socialLinksHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a LevelUtils for the arcade level selection screen by passing one value from each of five
 * providers to the module's provideLevelUtils method. The constructor only stores the module and
 * the providers. Each get call pulls fresh values from every provider and delegates to the static
 * provideLevelUtils, which rejects a null result. The factory keeps no cached instance, so whether
 * callers share one LevelUtils depends on the module method and on how the providers are scoped.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory implements Factory<LevelUtils> {
  /**
   * Module instance whose provideLevelUtils builds the result; it is stored here, never created.
   */
  private final ArcadeLevelSelectionActivityModule module;

  private final Provider<LevelUtils.LevelDialogsListener> listenerProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<CoinsShopDialog> coinsShopDialogProvider;

  public ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory(ArcadeLevelSelectionActivityModule module,
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.coinsShopDialogProvider = coinsShopDialogProvider;
  }

  @Override
  public LevelUtils get() {
    // Asks all five providers in turn, listener first and coins shop dialog last; if a provider
    // throws, the call stops before the module is reached.
    return provideLevelUtils(module, listenerProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), globalPreferencesProvider.get(), coinsShopDialogProvider.get());
  }

  /**
   * Same as the constructor and does no checks, so a null module or provider only fails later,
   * when get runs.
   */
  public static ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory create(ArcadeLevelSelectionActivityModule module,
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    return new ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory(module, listenerProvider, questionDaoProvider, levelDetailsDaoProvider, globalPreferencesProvider, coinsShopDialogProvider);
  }

  public static LevelUtils provideLevelUtils(ArcadeLevelSelectionActivityModule instance,
      LevelUtils.LevelDialogsListener listener, QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao, GlobalPreferences globalPreferences,
      CoinsShopDialog coinsShopDialog) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get never returns null. Code that already holds the five dependencies can call this method
    // without a factory.
    return Preconditions.checkNotNull(instance.provideLevelUtils(listener, questionDao, levelDetailsDao, globalPreferences, coinsShopDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}

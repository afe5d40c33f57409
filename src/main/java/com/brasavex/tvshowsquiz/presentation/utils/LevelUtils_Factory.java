/*
 * Supplies LevelUtils instances for Dagger from five providers. The constructor only stores them,
 * and get() pulls one value from each and passes them to a new LevelUtils. create is the static
 * way to build the factory. newInstance builds a LevelUtils directly from ready objects without
 * touching any provider.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUtils_Factory implements Factory<LevelUtils> {
  /**
   * The listener is injected like any other dependency, so whatever object is bound to
   * LevelDialogsListener receives onLevelBought and onLevelBoughtFailed.
   */
  private final Provider<LevelUtils.LevelDialogsListener> listenerProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<CoinsShopDialog> coinsShopDialogProvider;

  public LevelUtils_Factory(
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    this.listenerProvider = listenerProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.coinsShopDialogProvider = coinsShopDialogProvider;
  }

  /**
   * Providers are queried in constructor-parameter order, listener first. Each call yields a
   * separate LevelUtils, so activity, hash and level set on one instance do not carry over to
   * another.
   */
  @Override
  public LevelUtils get() {
    return new LevelUtils(listenerProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), globalPreferencesProvider.get(), coinsShopDialogProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static LevelUtils_Factory create(
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    return new LevelUtils_Factory(listenerProvider, questionDaoProvider, levelDetailsDaoProvider, globalPreferencesProvider, coinsShopDialogProvider);
  }

  /**
   * Bypasses the providers, so the caller owns every argument handed to the constructor.
   */
  public static LevelUtils newInstance(LevelUtils.LevelDialogsListener listener,
      QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
      GlobalPreferences globalPreferences, CoinsShopDialog coinsShopDialog) {
    return new LevelUtils(listener, questionDao, levelDetailsDao, globalPreferences, coinsShopDialog);
  }
}

/*
 * Builds GamesUtils objects for Dagger. The two providers are only stored at construction and are
 * not asked for values until get() runs, so each get() makes a new GamesUtils from whatever the
 * providers return at that moment.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesUtils_Factory implements Factory<GamesUtils> {
  private final Provider<GamesBufferDao> gamesBufferDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public GamesUtils_Factory(
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.gamesBufferDaoProvider = gamesBufferDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * The DAO provider is called before the preferences provider, matching the constructor's
   * parameter order, and a provider that throws stops the build.
   */
  @Override
  public GamesUtils get() {
    return new GamesUtils(gamesBufferDaoProvider.get(), globalPreferencesProvider.get());
  }

  public static GamesUtils_Factory create(
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new GamesUtils_Factory(gamesBufferDaoProvider, globalPreferencesProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies both ready objects.
   */
  public static GamesUtils newInstance(GamesBufferDao gamesBufferDao,
      GlobalPreferences globalPreferences) {
    return new GamesUtils(gamesBufferDao, globalPreferences);
  }
}

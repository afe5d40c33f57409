/*
 * Dagger factory for GamesUtils: get() resolves the GamesBufferDao and GlobalPreferences providers
 * and passes them to AppModule.provideGoogleGamesUtils. It fails with NullPointerException if that
 * method returns null.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleGamesUtilsFactory
    implements Factory<GamesUtils> {
  private final AppModule module;

  /**
   * Supplied by DatabaseModule.provideGamesBufferDao, which takes the DAO from AppDatabase.
   */
  private final Provider<GamesBufferDao> gamesBufferDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public AppModule_ProvideGoogleGamesUtilsFactory(
      AppModule module,
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.gamesBufferDaoProvider = gamesBufferDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * Resolves the DAO first and then the preferences, and builds a new GamesUtils each call without
   * caching.
   */
  @Override
  public GamesUtils get() {
    return provideGoogleGamesUtils(module, gamesBufferDaoProvider.get(), globalPreferencesProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no DAO or preferences are fetched until get().
   */
  public static AppModule_ProvideGoogleGamesUtilsFactory create(
      AppModule module,
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new AppModule_ProvideGoogleGamesUtilsFactory(module, gamesBufferDaoProvider, globalPreferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static GamesUtils provideGoogleGamesUtils(
      AppModule instance, GamesBufferDao gamesBufferDao, GlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        instance.provideGoogleGamesUtils(gamesBufferDao, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

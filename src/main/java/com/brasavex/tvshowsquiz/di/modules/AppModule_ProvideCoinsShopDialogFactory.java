/*
 * Dagger factory for CoinsShopDialog that holds the AppModule and one provider per dependency.
 * get() resolves the five providers in this order: global preferences, social links helper, rate
 * dialog, games utils, ad manager. It passes them to AppModule.provideCoinsShopDialog, and the
 * static helper turns a null result into a NullPointerException. Resolving the rate dialog pulls
 * in its Context and rate preferences, and resolving the games utils pulls in the games buffer
 * DAO.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoinsShopDialogFactory
    implements Factory<CoinsShopDialog> {
  private final AppModule module;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  /**
   * Yields a RateDialog, whose own factory needs a Context, GlobalPreferences and
   * RateDialog.Preferences.
   */
  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Yields the AdManager from AdsModule, which also needs an AdRequest built from the consent
   * preferences.
   */
  private final Provider<AdManager> adManagerProvider;

  public AppModule_ProvideCoinsShopDialogFactory(
      AppModule module,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Each call resolves all five providers left to right and then builds a new dialog; nothing is
   * cached here.
   */
  @Override
  public CoinsShopDialog get() {
    return provideCoinsShopDialog(module, globalPreferencesProvider.get(), socialLinksHelperProvider.get(), rateDialogProvider.get(), gamesUtilsProvider.get(), adManagerProvider.get());
  }

  /**
   * Static creation path that stores its arguments as given without null checks.
   */
  public static AppModule_ProvideCoinsShopDialogFactory create(
      AppModule module,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    return new AppModule_ProvideCoinsShopDialogFactory(module, globalPreferencesProvider, socialLinksHelperProvider, rateDialogProvider, gamesUtilsProvider, adManagerProvider);
  }

  public static CoinsShopDialog provideCoinsShopDialog(
      AppModule instance,
      GlobalPreferences globalPreferences,
      SocialLinksHelper socialLinksHelper,
      RateDialog rateDialog,
      GamesUtils gamesUtils,
      AdManager adManager) {
    return Preconditions.checkNotNull(
        instance.provideCoinsShopDialog(globalPreferences, socialLinksHelper, rateDialog, gamesUtils, adManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies CoinsShopDialog instances for Dagger from five providers. The constructor only stores
 * them, and get() resolves each one into a new CoinsShopDialog. create is the static way to build
 * the factory. newInstance builds the dialog helper directly from given objects without any
 * provider.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsShopDialog_Factory implements Factory<CoinsShopDialog> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  /**
   * RateDialog comes through a provider like the others; whether separate instances share one
   * RateDialog depends on that provider's binding.
   */
  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  public CoinsShopDialog_Factory(
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Each call builds a separate CoinsShopDialog with its own activity, listener and dialog fields,
   * querying providers in constructor-parameter order.
   */
  @Override
  public CoinsShopDialog get() {
    return new CoinsShopDialog(globalPreferencesProvider.get(), socialLinksHelperProvider.get(), rateDialogProvider.get(), gamesUtilsProvider.get(), adManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static CoinsShopDialog_Factory create(
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    return new CoinsShopDialog_Factory(globalPreferencesProvider, socialLinksHelperProvider, rateDialogProvider, gamesUtilsProvider, adManagerProvider);
  }

  /**
   * Bypasses the providers entirely and hands the arguments to the constructor unchanged.
   */
  public static CoinsShopDialog newInstance(GlobalPreferences globalPreferences,
      SocialLinksHelper socialLinksHelper, RateDialog rateDialog, GamesUtils gamesUtils,
      AdManager adManager) {
    return new CoinsShopDialog(globalPreferences, socialLinksHelper, rateDialog, gamesUtils, adManager);
  }
}

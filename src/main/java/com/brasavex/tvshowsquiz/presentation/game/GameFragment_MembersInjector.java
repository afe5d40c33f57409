/*
 * Fills GameFragment's injected fields with Dagger. One provider is held for each dependency: the
 * presenter, the coins shop dialog, the ad manager and the games utilities. injectMembers fetches
 * a value from each provider and assigns it. The presenter is passed to the base fragment's
 * injector, while the other three are written straight into the fragment's package-private fields.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<GamePresenter> presenterProvider;

  private final Provider<CoinsShopDialog> shopDialogProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public GameFragment_MembersInjector(
      Provider<GamePresenter> presenterProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<AdManager> adManagerProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.shopDialogProvider = shopDialogProvider;
    this.adManagerProvider = adManagerProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  /**
   * Static factory that builds an injector from the four providers.
   */
  public static MembersInjector<GameFragment> create(
      Provider<GamePresenter> presenterProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<AdManager> adManagerProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new GameFragment_MembersInjector(presenterProvider, shopDialogProvider, adManagerProvider, gamesUtilsProvider);
  }

  /**
   * Each call takes one value from every provider, in a fixed order: presenter, shop dialog, ad
   * manager, games utils.
   */
  @Override
  public void injectMembers(GameFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectShopDialog(instance, shopDialogProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectShopDialog(GameFragment instance, CoinsShopDialog shopDialog) {
    instance.shopDialog = shopDialog;
  }

  public static void injectAdManager(GameFragment instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectGamesUtils(GameFragment instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }
}

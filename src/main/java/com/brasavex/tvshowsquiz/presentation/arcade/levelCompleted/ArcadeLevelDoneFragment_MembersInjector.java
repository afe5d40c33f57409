/*
 * Fills the injected fields of ArcadeLevelDoneFragment from six providers. injectMembers first
 * sets the presenter through the base fragment's injector, then sets the five fields declared on
 * the fragment itself, each from one get call on its provider. Each static inject method writes a
 * single field and can be used on its own. They assign the fields directly, so those fields must
 * stay visible in this package and keep these names.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragment_MembersInjector implements MembersInjector<ArcadeLevelDoneFragment> {
  private final Provider<ArcadeLevelDonePresenter> presenterProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<LevelUtils> levelUtilsProvider;

  private final Provider<CoinsShopDialog> shopDialogProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog> rateDialogProvider;

  public ArcadeLevelDoneFragment_MembersInjector(
      Provider<ArcadeLevelDonePresenter> presenterProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.levelUtilsProvider = levelUtilsProvider;
    this.shopDialogProvider = shopDialogProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored but not called until
   * injectMembers runs.
   */
  public static MembersInjector<ArcadeLevelDoneFragment> create(
      Provider<ArcadeLevelDonePresenter> presenterProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider) {
    return new ArcadeLevelDoneFragment_MembersInjector(presenterProvider, gamesUtilsProvider, levelUtilsProvider, shopDialogProvider, socialLinksHelperProvider, rateDialogProvider);
  }

  @Override
  public void injectMembers(ArcadeLevelDoneFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector sets it, before any of
    // this class's fields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
    injectLevelUtils(instance, levelUtilsProvider.get());
    injectShopDialog(instance, shopDialogProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
    injectRateDialog(instance, rateDialogProvider.get());
  }

  /**
   * Each static setter overwrites its field with whatever it is given, null included, with no
   * check.
   */
  public static void injectGamesUtils(ArcadeLevelDoneFragment instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }

  public static void injectLevelUtils(ArcadeLevelDoneFragment instance, LevelUtils levelUtils) {
    instance.levelUtils = levelUtils;
  }

  public static void injectShopDialog(ArcadeLevelDoneFragment instance,
      CoinsShopDialog shopDialog) {
    instance.shopDialog = shopDialog;
  }

  public static void injectSocialLinksHelper(ArcadeLevelDoneFragment instance,
      SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }

  public static void injectRateDialog(ArcadeLevelDoneFragment instance, RateDialog rateDialog) {
    instance.rateDialog = rateDialog;
  }
}

/*
 * Fills the injectable fields of an ActivateCodeActivity from four providers. injectMembers first
 * sets the fields declared on the base activity types through those types' own injectors, and then
 * sets the activity's own gamesUtils field, so the subclass field is assigned after the inherited
 * ones. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateCodeActivity_MembersInjector implements MembersInjector<ActivateCodeActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ActivateCodePresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public ActivateCodeActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ActivateCodePresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static MembersInjector<ActivateCodeActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ActivateCodePresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new ActivateCodeActivity_MembersInjector(
        androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider);
  }

  @Override
  public void injectMembers(ActivateCodeActivity instance) {
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
  }

  /**
   * Static so that injectors of other types can set this field directly, as this class does with
   * the base activity injectors.
   */
  public static void injectGamesUtils(ActivateCodeActivity instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }
}

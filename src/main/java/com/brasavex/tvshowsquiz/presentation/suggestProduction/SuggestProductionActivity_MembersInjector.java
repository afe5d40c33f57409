/*
 * Fills the injectable fields of SuggestProductionActivity from five providers. injectMembers
 * first sets the base-activity fields through BaseActivity_MembersInjector and
 * ToolbarShowActivity_MembersInjector, then sets the activity's own ArrayAdapter through
 * injectAdapter. Each call pulls values from the providers again, so how those providers are
 * scoped decides whether instances are shared between activities. The activity starts this by
 * calling AndroidInjection.inject at the top of onCreate.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SuggestProductionActivity_MembersInjector
    implements MembersInjector<SuggestProductionActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SuggestProductionPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<ArrayAdapter<String>> adapterProvider;

  public SuggestProductionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SuggestProductionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ArrayAdapter<String>> adapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SuggestProductionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SuggestProductionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ArrayAdapter<String>> adapterProvider) {
    return new SuggestProductionActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(SuggestProductionActivity instance) {
    // Superclass members are set before subclass members, moving down the class hierarchy from
    // BaseActivity.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // androidUtilsProvider is queried a second time for the toolbar class's field, so the two
    // fields hold the same object only if that provider returns one shared instance.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible adapter field directly. This is possible only because the field in
   * the activity is not private.
   */
  public static void injectAdapter(
      SuggestProductionActivity instance, ArrayAdapter<String> adapter) {
    instance.adapter = adapter;
  }
}

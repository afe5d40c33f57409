/*
 * Dagger member injection for BaseActivity keeps one Provider for each injected field.
 * injectMembers asks every Provider for a fresh value each time it runs and writes that value
 * straight into the protected field. The static setters take a raw BaseActivity, so subclass
 * injectors such as ToolbarShowActivity_MembersInjector can reuse them for the base fields.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four injected fields of a BaseActivity. The screens' injectors call the static
 * inject methods first, before their own fields.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<P> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public BaseActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<P> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<P> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new BaseActivity_MembersInjector<P>(
        androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider);
  }

  /**
   * Must finish before BaseActivity.onCreate, which uses gamesUtils for listener activities, and
   * before onDestroy, which calls presenter.onDestroy. Each Provider is asked again on every call,
   * so an unscoped binding gives a new object for each injection.
   */
  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdRequest(instance, adRequestProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
  }

  public static void injectAndroidUtils(BaseActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  /**
   * This is the only generic setter, so the presenter's type P is checked at compile time; the
   * other setters use the raw BaseActivity type.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdRequest(BaseActivity instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }

  public static void injectGamesUtils(BaseActivity instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }
}

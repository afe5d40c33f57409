/*
 * ToolbarShowActivity declares its own androidUtils field, which hides the one in BaseActivity.
 * Each instance therefore carries two separate AndroidUtils fields, and this injector needs two
 * Providers for them. injectMembers reuses BaseActivity_MembersInjector's static setters for the
 * four base fields and writes the subclass field last.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then ToolbarShowActivity's own androidUtils field.
 */
public final class ToolbarShowActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<ToolbarShowActivity<P>> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<P> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Feeds the subclass's own androidUtils field, while androidUtilsProvider feeds the hidden
   * BaseActivity field. Both can give the same object if the binding is scoped.
   */
  private final Provider<AndroidUtils> androidUtilsProvider2;

  public ToolbarShowActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<P> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AndroidUtils> androidUtilsProvider2) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.androidUtilsProvider2 = androidUtilsProvider2;
  }

  public static <P extends BasePresenter> MembersInjector<ToolbarShowActivity<P>> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<P> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AndroidUtils> androidUtilsProvider2) {
    return new ToolbarShowActivity_MembersInjector<P>(
        androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, androidUtilsProvider2);
  }

  @Override
  public void injectMembers(ToolbarShowActivity<P> instance) {
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // Both fields must be set: setToolbar and setBackgroundById read this one, while code in
    // BaseActivity only sees the base field.
    injectAndroidUtils(instance, androidUtilsProvider2.get());
  }

  /**
   * Takes a ToolbarShowActivity rather than a BaseActivity, so the assignment lands on the
   * subclass field.
   */
  public static void injectAndroidUtils(ToolbarShowActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }
}

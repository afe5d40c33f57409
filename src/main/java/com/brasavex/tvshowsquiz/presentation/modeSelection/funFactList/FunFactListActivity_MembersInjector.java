/*
 * Fills the injectable fields of FunFactListActivity from four providers. injectMembers first sets
 * the fields declared in the base activities through their injectors, then the activity's own
 * adRequest. The get() of each provider is called once per field written, so the AdRequest and
 * AndroidUtils providers are each asked twice per injection.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactListActivity_MembersInjector implements MembersInjector<FunFactListActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<FunFactListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Only stores the providers; create is the static entry point that calls this constructor.
   */
  public FunFactListActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static MembersInjector<FunFactListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new FunFactListActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider);
  }

  @Override
  public void injectMembers(FunFactListActivity instance) {
    // Base-class fields are written first, in this order, and the subclass's own field last. The
    // presenter instance comes from presenterProvider.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdRequest(instance, adRequestProvider.get());
  }

  /**
   * Writes the package-visible adRequest field directly, so that field must stay non-private.
   */
  public static void injectAdRequest(FunFactListActivity instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }
}

/*
 * Sets the activity's injected dependencies from Dagger providers. Fields declared in the base
 * classes are set through their own injectors, base classes first, then the two adapters declared
 * in ShowsListActivity. Every call to injectMembers asks each provider for a value, so whether
 * instances are shared across activities depends on how the providers are scoped.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The six providers are captured once at construction and queried on every injectMembers call.
 */
public final class ShowsListActivity_MembersInjector implements MembersInjector<ShowsListActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ShowsListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<ProductionListAdapter> productionsAdapterProvider;

  private final Provider<ArrayAdapter<String>> namesAdapterProvider;

  public ShowsListActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ShowsListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ProductionListAdapter> productionsAdapterProvider,
      Provider<ArrayAdapter<String>> namesAdapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.productionsAdapterProvider = productionsAdapterProvider;
    this.namesAdapterProvider = namesAdapterProvider;
  }

  /**
   * The static factory only forwards to the constructor, so each call returns a new injector
   * wrapping the same providers.
   */
  public static MembersInjector<ShowsListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ShowsListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ProductionListAdapter> productionsAdapterProvider,
      Provider<ArrayAdapter<String>> namesAdapterProvider) {
    return new ShowsListActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        productionsAdapterProvider,
        namesAdapterProvider);
  }

  @Override
  public void injectMembers(ShowsListActivity instance) {
    // Base-class fields are set before subclass fields, matching the inheritance order.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // androidUtilsProvider.get() is called a second time here, so the toolbar field gets whatever
    // the provider yields on that second call, shared or not.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectProductionsAdapter(instance, productionsAdapterProvider.get());
    injectNamesAdapter(instance, namesAdapterProvider.get());
  }

  public static void injectProductionsAdapter(
      ShowsListActivity instance, ProductionListAdapter productionsAdapter) {
    // Writes the field directly, so ShowsListActivity.productionsAdapter has to be non-private and
    // in this package.
    instance.productionsAdapter = productionsAdapter;
  }

  public static void injectNamesAdapter(
      ShowsListActivity instance, ArrayAdapter<String> namesAdapter) {
    instance.namesAdapter = namesAdapter;
  }
}

/*
 * Dagger members injector for SingleLevelListActivity. It holds one provider per injected field,
 * and injectMembers pulls a value from each and writes it into the activity. Fields declared on
 * the base activity classes are set through those classes' own static inject methods; only the
 * adapter field belongs to this activity.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleLevelListActivity_MembersInjector implements MembersInjector<SingleLevelListActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SingleLevelListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<SingleLevelsListAdapter> adapterProvider;

  public SingleLevelListActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<SingleLevelListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider, Provider<SingleLevelsListAdapter> adapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory used by the generated component. It only bundles the five providers, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<SingleLevelListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SingleLevelListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider, Provider<SingleLevelsListAdapter> adapterProvider) {
    return new SingleLevelListActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SingleLevelListActivity instance) {
    // Fields are filled in class order: the base activity first, then the toolbar activity, then
    // this class. androidUtilsProvider is asked twice, once for each class that declares an
    // androidUtils field.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so SingleLevelListActivity.adapter must stay non-private and
   * reachable from this package.
   */
  public static void injectAdapter(SingleLevelListActivity instance,
      SingleLevelsListAdapter adapter) {
    instance.adapter = adapter;
  }
}

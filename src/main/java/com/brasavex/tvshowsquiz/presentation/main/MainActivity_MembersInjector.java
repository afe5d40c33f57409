/*
 * Fills a MainActivity's injected fields. injectMembers gets one value from each provider and
 * writes the four BaseActivity fields through BaseActivity_MembersInjector, then the activity's
 * own appDatabase and socialLinksHelper through the static setters below. Those setters assign the
 * package-visible fields directly, which is why the fields cannot be private.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  public MainActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<MainPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(Provider<AndroidUtils> androidUtilsProvider,
      Provider<MainPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    return new MainActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, appDatabaseProvider, socialLinksHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then MainActivity's own. Each call asks its provider again,
    // so whether an instance is new or shared depends on that provider's binding.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectSocialLinksHelper(MainActivity instance,
      SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }
}

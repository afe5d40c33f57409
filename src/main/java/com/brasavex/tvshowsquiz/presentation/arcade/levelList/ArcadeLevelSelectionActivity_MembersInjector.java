/*
 * Fills the injected fields of ArcadeLevelSelectionActivity through three levels of injectors.
 * BaseActivity comes first (AndroidUtils, presenter, ad request and GamesUtils), then
 * ToolbarShowActivity, then the activity's own two fields. The AndroidUtils provider is asked
 * three times, once per level, so whether those fields share one instance depends on how the
 * provider is scoped. Each static inject method writes one field with no null check.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivity_MembersInjector implements MembersInjector<ArcadeLevelSelectionActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ArcadeLevelListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<LevelUtils> levelUtilsProvider;

  public ArcadeLevelSelectionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.levelUtilsProvider = levelUtilsProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ArcadeLevelSelectionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider) {
    return new ArcadeLevelSelectionActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, levelUtilsProvider);
  }

  @Override
  public void injectMembers(ArcadeLevelSelectionActivity instance) {
    // Base class fields are set before any subclass fields.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // Each level writes its own androidUtils field, each with a separate get call.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectLevelUtils(instance, levelUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible in this package.
   */
  public static void injectAndroidUtils(ArcadeLevelSelectionActivity instance,
      AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectLevelUtils(ArcadeLevelSelectionActivity instance,
      LevelUtils levelUtils) {
    instance.levelUtils = levelUtils;
  }
}

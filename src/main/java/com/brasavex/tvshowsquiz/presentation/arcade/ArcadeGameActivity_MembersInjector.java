/*
 * Fills the injected fields of an ArcadeGameActivity. injectMembers first sets the fields declared
 * on the base activities through their own injectors, then the activity's own fields, and takes a
 * value from the matching provider for each assignment. Each static inject method writes a single
 * field and can also be used alone. The constructor only stores the providers, so no value is
 * fetched until injectMembers runs.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArcadeGameActivity_MembersInjector implements MembersInjector<ArcadeGameActivity> {
  // AndroidUtils feeds three fields, one in each class of the hierarchy, and get() is called
  // separately for each of them.
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ArcadeGamePresenter> presenterProvider;

  // Feeds two fields: the base activity's adRequest and the arcade activity's own one.
  private final Provider<AdRequest> adRequestProvider;

  // Used only for the base activity's field; ArcadeGameActivity declares no field of this type.
  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaterialDialog> exitDialogProvider;

  private final Provider<AdManager> adManagerProvider;

  public ArcadeGameActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeGamePresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaterialDialog> exitDialogProvider, Provider<AdManager> adManagerProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.exitDialogProvider = exitDialogProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<ArcadeGameActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeGamePresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaterialDialog> exitDialogProvider, Provider<AdManager> adManagerProvider) {
    return new ArcadeGameActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, fragmentInjectorProvider, exitDialogProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(ArcadeGameActivity instance) {
    // Base-class fields are set first, then the toolbar activity's, then the fields declared on
    // ArcadeGameActivity.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    // These static methods write the package-visible fields directly, which is why the activity's
    // injected fields are not private.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectExitDialog(instance, exitDialogProvider.get());
    // The arcade activity's own adRequest comes from a second get() call, separate from the one
    // given to the base activity.
    injectAdRequest(instance, adRequestProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  public static void injectFragmentInjector(ArcadeGameActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAndroidUtils(ArcadeGameActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectExitDialog(ArcadeGameActivity instance, MaterialDialog exitDialog) {
    instance.exitDialog = exitDialog;
  }

  public static void injectAdRequest(ArcadeGameActivity instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }

  public static void injectAdManager(ArcadeGameActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}

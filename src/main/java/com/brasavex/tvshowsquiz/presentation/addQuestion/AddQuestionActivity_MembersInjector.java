/*
 * Fills the injectable fields of an AddQuestionActivity from five providers. create only wraps the
 * providers, and nothing is read from them until injectMembers runs. injectMembers then calls
 * get() on each provider and hands the results to the base-class injectors first: BaseActivity
 * fields, then ToolbarShowActivity, and last the activity's own dialog field, following the class
 * hierarchy from the top down. androidUtilsProvider is read twice, once per level, so whether both
 * levels share one AndroidUtils object depends on how that provider is scoped.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injection asks the dependency graph afresh
 * instead of reusing objects from an earlier activity.
 */
public final class AddQuestionActivity_MembersInjector implements MembersInjector<AddQuestionActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<AddQuestionPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<MaterialDialog> dialogProvider;

  public AddQuestionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<AddQuestionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> dialogProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<AddQuestionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<AddQuestionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> dialogProvider) {
    return new AddQuestionActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        dialogProvider);
  }

  @Override
  public void injectMembers(AddQuestionActivity instance) {
    // The presenter injected here is the same kind that AddQuestionActivityModule builds per
    // activity, and the dialog's cancel listener calls that presenter too.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // A second, separate get() call; ToolbarShowActivity receives its own reference, which is only
    // the same object if the provider caches.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    // The dialog is set last, after all base-class fields, because it belongs to the most specific
    // class in the hierarchy.
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static so the field can be set without building an injector; it writes the field directly, so
   * dialog must stay non-private in AddQuestionActivity.
   */
  public static void injectDialog(AddQuestionActivity instance, MaterialDialog dialog) {
    instance.dialog = dialog;
  }
}

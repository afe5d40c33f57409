/*
 * Fills the injected fields of a ModeSelectionActivity from six providers. injectMembers first
 * sets the fields declared on BaseActivity, then the one on ToolbarShowActivity, then the
 * activity's own three. It pulls a fresh value from a provider at each step. The static inject
 * methods write straight into the package-visible fields and can be used without an injector
 * instance.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeSelectionActivity_MembersInjector implements MembersInjector<ModeSelectionActivity> {
  /**
   * Serves three separate fields: BaseActivity's, ToolbarShowActivity's and the activity's own
   * androidUtils.
   */
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ModeSelectionPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  public ModeSelectionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ModeSelectionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ModeSelectionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ModeSelectionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    return new ModeSelectionActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, questionDaoProvider, funFactDaoProvider);
  }

  @Override
  public void injectMembers(ModeSelectionActivity instance) {
    // Superclass fields are filled first, so anything reading them through the hierarchy is set
    // before the subclass fields.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // androidUtilsProvider.get() is called three times, so the three androidUtils fields hold one
    // shared instance only if that provider returns the same object each time.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAndroidUtils(instance, androidUtilsProvider.get());
    // The DAOs are needed by load, which onCreate starts right after injection.
    injectQuestionDao(instance, questionDaoProvider.get());
    injectFunFactDao(instance, funFactDaoProvider.get());
  }

  /**
   * Direct field write; the field must stay non-private for this assignment to compile.
   */
  public static void injectAndroidUtils(ModeSelectionActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectQuestionDao(ModeSelectionActivity instance, QuestionDao questionDao) {
    instance.questionDao = questionDao;
  }

  public static void injectFunFactDao(ModeSelectionActivity instance, FunFactDao funFactDao) {
    instance.funFactDao = funFactDao;
  }
}

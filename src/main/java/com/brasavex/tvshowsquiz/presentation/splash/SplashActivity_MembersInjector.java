/*
 * Fills the injected fields of a SplashActivity from eight providers. Four fields belong to
 * BaseActivity (AndroidUtils, the presenter, AdRequest and GamesUtils) and are set through
 * BaseActivity's own injector. The other four are declared on SplashActivity and are set through
 * the static inject methods here. The constructor and create only store providers, and values are
 * fetched when injectMembers runs. SplashActivity.onCreate requests that injection through
 * AndroidInjection.inject before calling super.onCreate.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<ErrorMessageResolver> errorMessageResolverProvider;

  private final Provider<ConsentPreferences> consentPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider, Provider<SplashPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.errorMessageResolverProvider = errorMessageResolverProvider;
    this.consentPreferencesProvider = consentPreferencesProvider;
  }

  /**
   * All eight providers have different types, so passing them in the wrong order fails to compile
   * instead of mixing up fields.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AndroidUtils> androidUtilsProvider, Provider<SplashPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    return new SplashActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, randomQuestionNotificationHelperProvider, userAbsenceNotificationHelperProvider, errorMessageResolverProvider, consentPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first, then the SplashActivity fields. Each provider is asked once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // These setters assign the activity's fields directly from another class, so those fields must
    // not be private.
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(instance, userAbsenceNotificationHelperProvider.get());
    injectErrorMessageResolver(instance, errorMessageResolverProvider.get());
    injectConsentPreferences(instance, consentPreferencesProvider.get());
  }

  public static void injectRandomQuestionNotificationHelper(SplashActivity instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(SplashActivity instance,
      UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  public static void injectErrorMessageResolver(SplashActivity instance,
      ErrorMessageResolver errorMessageResolver) {
    instance.errorMessageResolver = errorMessageResolver;
  }

  public static void injectConsentPreferences(SplashActivity instance,
      ConsentPreferences consentPreferences) {
    instance.consentPreferences = consentPreferences;
  }
}

/*
 * Sets the seven injected fields of a SettingsActivity from Dagger providers. The component builds
 * the injector through create, with one Provider per field. injectMembers then calls get on each
 * provider and hands the value to a static setter that writes the package-visible field directly.
 * The static setters can also be called on their own to set a single field.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Held as providers, not instances: get runs at each injection, so the binding's scope decides
   * whether a new object is made.
   */
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Supplies the sign-out progress dialog. Its get runs during injectMembers, so the dialog is
   * built at injection time.
   */
  private final Provider<MaterialDialog> signOutProgressDialogProvider;

  public SettingsActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider, Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> signOutProgressDialogProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.signOutProgressDialogProvider = signOutProgressDialogProvider;
  }

  /**
   * Static factory that passes each provider to the constructor in the same order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider, Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> signOutProgressDialogProvider) {
    return new SettingsActivity_MembersInjector(androidUtilsProvider, randomQuestionNotificationHelperProvider, userAbsenceNotificationHelperProvider, socialLinksHelperProvider, rateDialogProvider, gamesUtilsProvider, signOutProgressDialogProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fields are set in declaration order, with one get per field. If a provider throws, the
    // fields after it stay unset.
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(instance, userAbsenceNotificationHelperProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
    injectRateDialog(instance, rateDialogProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
    injectSignOutProgressDialog(instance, signOutProgressDialogProvider.get());
  }

  /**
   * Plain field write with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectAndroidUtils(SettingsActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectRandomQuestionNotificationHelper(SettingsActivity instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(SettingsActivity instance,
      UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  public static void injectSocialLinksHelper(SettingsActivity instance,
      SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }

  public static void injectRateDialog(SettingsActivity instance, RateDialog rateDialog) {
    instance.rateDialog = rateDialog;
  }

  public static void injectGamesUtils(SettingsActivity instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }

  public static void injectSignOutProgressDialog(SettingsActivity instance,
      MaterialDialog signOutProgressDialog) {
    instance.signOutProgressDialog = signOutProgressDialog;
  }
}

/*
 * Fills the three injected fields of the boot receiver from Dagger providers. The component
 * creates the injector with one provider per field. Each injectMembers call, reached through
 * AndroidInjection.inject in onReceive, pulls a value from each provider. It stores that value
 * through the matching static setter, which writes the package-visible field directly.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBootCompletedStartReceiver_MembersInjector implements MembersInjector<NotificationBootCompletedStartReceiver> {
  /**
   * Providers are kept rather than values, so each injection fetches anew instead of reusing
   * objects from construction time.
   */
  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public NotificationBootCompletedStartReceiver_MembersInjector(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * Static factory that wraps the three providers unchanged, in constructor order.
   */
  public static MembersInjector<NotificationBootCompletedStartReceiver> create(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new NotificationBootCompletedStartReceiver_MembersInjector(randomQuestionNotificationHelperProvider, userAbsenceNotificationHelperProvider, globalPreferencesProvider);
  }

  /**
   * All three fields are set before onReceive goes on to read globalPreferences. If a provider
   * throws, the setters after it do not run.
   */
  @Override
  public void injectMembers(NotificationBootCompletedStartReceiver instance) {
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(instance, userAbsenceNotificationHelperProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  public static void injectRandomQuestionNotificationHelper(
      NotificationBootCompletedStartReceiver instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(
      NotificationBootCompletedStartReceiver instance,
      UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  /**
   * GlobalPreferences is set last. onReceive reads it only after inject returns, so this order
   * does not affect the receiver.
   */
  public static void injectGlobalPreferences(NotificationBootCompletedStartReceiver instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}

/*
 * Injects the notification helper and GlobalPreferences into a RandomQuestionNotificationReceiver.
 * Each injectMembers call takes a fresh value from each provider and writes it straight into the
 * receiver's field through a static setter.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomQuestionNotificationReceiver_MembersInjector implements MembersInjector<RandomQuestionNotificationReceiver> {
  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public RandomQuestionNotificationReceiver_MembersInjector(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * Static factory that wraps the two providers unchanged, in constructor order.
   */
  public static MembersInjector<RandomQuestionNotificationReceiver> create(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new RandomQuestionNotificationReceiver_MembersInjector(randomQuestionNotificationHelperProvider, globalPreferencesProvider);
  }

  /**
   * The helper is set first, then the preferences. Both get calls run on every injection.
   */
  @Override
  public void injectMembers(RandomQuestionNotificationReceiver instance) {
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  public static void injectRandomQuestionNotificationHelper(
      RandomQuestionNotificationReceiver instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  /**
   * Can be called alone to set only the preferences field, leaving the helper as it was.
   */
  public static void injectGlobalPreferences(RandomQuestionNotificationReceiver instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}

/*
 * Injects only GlobalPreferences into a UserAbsenceNotificationReceiver. injectMembers takes one
 * value from the provider, and the static setter stores it in the receiver's field.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAbsenceNotificationReceiver_MembersInjector implements MembersInjector<UserAbsenceNotificationReceiver> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public UserAbsenceNotificationReceiver_MembersInjector(
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  public static MembersInjector<UserAbsenceNotificationReceiver> create(
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new UserAbsenceNotificationReceiver_MembersInjector(globalPreferencesProvider);
  }

  /**
   * There is one field, so each injection makes one get call. Nothing else on the receiver is set
   * here.
   */
  @Override
  public void injectMembers(UserAbsenceNotificationReceiver instance) {
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  public static void injectGlobalPreferences(UserAbsenceNotificationReceiver instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}

/*
 * Supplies a UserAbsenceNotificationHelper by passing a Context from its Provider to
 * NotificationsModule.provideUserAbsenceNotificationHelper. The module and provider are held for
 * the factory's lifetime, and create is a static shortcut for the constructor.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideUserAbsenceNotificationHelperFactory implements Factory<UserAbsenceNotificationHelper> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideUserAbsenceNotificationHelperFactory(
      NotificationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAbsenceNotificationHelper get() {
    // The Context is fetched from its provider on each get and the module is called each time; no
    // result is kept here.
    return provideUserAbsenceNotificationHelper(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideUserAbsenceNotificationHelperFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideUserAbsenceNotificationHelperFactory(module, contextProvider);
  }

  public static UserAbsenceNotificationHelper provideUserAbsenceNotificationHelper(
      NotificationsModule instance, Context context) {
    // A null helper becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUserAbsenceNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

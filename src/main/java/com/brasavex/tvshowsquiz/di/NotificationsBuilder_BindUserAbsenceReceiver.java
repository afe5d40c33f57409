/*
 * Registers a subcomponent factory for UserAbsenceNotificationReceiver in the class-keyed map of
 * AndroidInjector factories, so the receiver can be injected by looking up its class.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      NotificationsBuilder_BindUserAbsenceReceiver
          .UserAbsenceNotificationReceiverSubcomponent
          .class
)
public abstract class NotificationsBuilder_BindUserAbsenceReceiver {
  /**
   * Private and abstract, so the module is never instantiated and is read only through its
   * annotations.
   */
  private NotificationsBuilder_BindUserAbsenceReceiver() {}

  /**
   * The key is the receiver's class, and a second binding under the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(UserAbsenceNotificationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserAbsenceNotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface UserAbsenceNotificationReceiverSubcomponent
      extends AndroidInjector<UserAbsenceNotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserAbsenceNotificationReceiver> {}
  }
}

/*
 * Makes NotificationBootCompletedStartReceiver injectable by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed injector map under the receiver's
 * class.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.class)
public abstract class NotificationsBuilder_BindBootReceiver {
  private NotificationsBuilder_BindBootReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationBootCompletedStartReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationBootCompletedStartReceiverSubcomponent.Factory builder);

  /**
   * The subcomponent carries no scope and no modules, so it can only hand out its parent's
   * bindings and unscoped ones; Dagger rejects scoped bindings in an unscoped subcomponent.
   */
  @Subcomponent
  public interface NotificationBootCompletedStartReceiverSubcomponent extends AndroidInjector<NotificationBootCompletedStartReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationBootCompletedStartReceiver> {}
  }
}

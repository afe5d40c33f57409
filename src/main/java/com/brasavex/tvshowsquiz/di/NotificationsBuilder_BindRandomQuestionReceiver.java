/*
 * Registers RandomQuestionNotificationReceiver for injection. It declares a subcomponent for the
 * receiver and contributes the subcomponent's factory to the class-keyed map that dagger-android
 * consults.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.class)
public abstract class NotificationsBuilder_BindRandomQuestionReceiver {
  private NotificationsBuilder_BindRandomQuestionReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(RandomQuestionNotificationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RandomQuestionNotificationReceiverSubcomponent.Factory builder);

  /**
   * Having neither a scope nor modules, this subcomponent resolves every dependency of the
   * receiver from its parent component, and a fresh instance is created on each injection.
   */
  @Subcomponent
  public interface RandomQuestionNotificationReceiverSubcomponent extends AndroidInjector<RandomQuestionNotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RandomQuestionNotificationReceiver> {}
  }
}

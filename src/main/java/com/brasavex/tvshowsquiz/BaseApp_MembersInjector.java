/*
 * Fills the three @Inject fields of BaseApp. It holds one Provider per field, and injectMembers
 * asks each one for a value and writes it straight into the package-visible field. The static
 * inject methods set a single field without a Provider. BaseApp's fields are package-private, so
 * this class must stay in the same package.
 */
package com.brasavex.tvshowsquiz;

import android.app.Activity;
import android.content.BroadcastReceiver;

import com.brasavex.libraries.consents.model.ConsentPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<ConsentPreferences> consentPreferencesProvider;

  /**
   * Keeps the providers without calling them, so values are fetched only when injectMembers runs.
   * A provider that returns a new object on each get gives every injected instance its own.
   */
  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.consentPreferencesProvider = consentPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same argument order: broadcast
   * receiver, activity, then consent preferences.
   */
  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    return new BaseApp_MembersInjector(broadcastReceiverInjectorProvider, activityDispatchingAndroidInjectorProvider, consentPreferencesProvider);
  }

  /**
   * Fields are set in this order: broadcast receiver injector, activity injector, consent
   * preferences. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseApp instance) {
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectConsentPreferences(instance, consentPreferencesProvider.get());
  }

  public static void injectBroadcastReceiverInjector(BaseApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectActivityDispatchingAndroidInjector(BaseApp instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectConsentPreferences(BaseApp instance,
      ConsentPreferences consentPreferences) {
    instance.consentPreferences = consentPreferences;
  }
}

/*
 * Application subclass that, in onCreate, builds the Dagger app component around itself, lets it
 * fill its injected fields, then sets up the consent flow. Dagger Android asks it, through
 * activityInjector and broadcastReceiverInjector, for the dispatchers that inject each activity
 * and receiver. Those fields must therefore be set in onCreate before any activity or receiver is
 * created.
 */
package com.brasavex.tvshowsquiz;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import com.brasavex.libraries.consents.ConsentsConfig;
import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.di.DaggerAppComponent;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;

import javax.inject.Inject;

public class BaseApp extends MultiDexApplication implements HasActivityInjector, HasBroadcastReceiverInjector {
    @Inject DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    @Inject ConsentPreferences consentPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsFactory.INSTANCE.init(getApplicationContext());

        // inject(this) sets the three @Inject fields; until it runs, both injector getters return
        // null.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this);

        consentsConfig();

        AnalyticsFactory.INSTANCE.init(getApplicationContext());
    }

//region Private
    private void consentsConfig() {
        // Consent screens: the questions slide follows BuildConfig.showNewQuestionsInfo (false in
        // this build), the ads slide is shown and forced, the detailed-age and analytics slides
        // are off, and there is no premium; apply then uses the application context.
        ConsentsConfig.INSTANCE
            .showQuestionsSlide(BuildConfig.showNewQuestionsInfo)
            .showDetailedAgeSlide(false)
            .showAdsSlide(true)
            .forceAdsSlide(true)
            .showAnalyticsSlide(false)
            .hasPremium(false)
            .onConsentsFinished(context -> {
                // When the flow finishes, 1 is stored under ANALYTICS_CONSENT in a new
                // ConsentPreferences and SplashActivity is opened; a null context skips both.
                if (context != null) {
                    new ConsentPreferences(context.getApplicationContext())
                        .updateConsent("ANALYTICS_CONSENT", 1);

                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            }).apply(getApplicationContext());
    }
//endregion

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}

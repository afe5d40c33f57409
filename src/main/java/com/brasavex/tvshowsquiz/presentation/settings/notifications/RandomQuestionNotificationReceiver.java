/*
 * Handles the broadcast from the daily random-question alarm. After injection, a broadcast with
 * the matching action and the random-question setting on starts a reactive chain. The chain picks
 * a question, stores it in the helper, loads its production and stores that, all on the IO
 * scheduler, and then posts the notification on the main thread. The static enable and disable
 * switch this receiver component on or off.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RandomQuestionNotificationReceiver extends BroadcastReceiver {

    /**
     * Must match the action RandomQuestionNotificationHelper sets on its alarm intent; broadcasts
     * with any other action are ignored.
     */
    public static final String ACTION = "RandomQuestionNotificationHelper";

    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    @Inject
    GlobalPreferences globalPreferences;

    private static final String TAG = RandomQuestionNotificationReceiver.class.getName();

    /**
     * DONT_KILL_APP changes the component state without stopping the running process; disable
     * below uses the same flag.
     */
    public static void enable(Context context) {
        ComponentName receiver = new ComponentName(context, RandomQuestionNotificationReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void disable(Context context) {
        ComponentName receiver = new ComponentName(context, RandomQuestionNotificationReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fills both injected fields, so it must run before either field is read below.
        AndroidInjection.inject(this, context);

        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION)) {
            // With the setting off, the broadcast is consumed without posting or logging an event.
            if (globalPreferences.isNotificationsRandomQuestionOn()) {
                AnalyticsFactory.INSTANCE.logEvent("notify_random_question_show");

                // Each step feeds the next: question, stored question, production stream, stored
                // production. notifyUser runs once for each production the stream emits. An error
                // from any step goes to the error handler, and nothing is posted.
                Flowable.fromCallable(() -> randomQuestionNotificationHelper.getQuestion())
                        .flatMap(q -> Flowable.fromCallable(() -> randomQuestionNotificationHelper.storeQuestion(q)))
                        .flatMap(q -> randomQuestionNotificationHelper.getProduction(q))
                        .flatMap(p -> Flowable.fromCallable(() -> randomQuestionNotificationHelper.storeProduction(p)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(production -> randomQuestionNotificationHelper.notifyUser(),
                                e -> {
                                    // Errors are logged and reported only; the broadcast still
                                    // completes normally below.
                                    LogHelper.d(TAG, "onReceiver", e);
                                    AnalyticsFactory.INSTANCE.logException(TAG, "onReceiver", e);
                                });
            }
        }

        // Result codes apply only to ordered broadcasts, so the code is set only in that case.
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}

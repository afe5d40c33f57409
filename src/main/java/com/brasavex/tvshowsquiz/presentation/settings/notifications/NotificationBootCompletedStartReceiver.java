/*
 * Restarts notification scheduling after a device reboot. When the boot broadcast arrives, the
 * receiver injects its helpers and reads each notification flag in GlobalPreferences. It starts
 * the random-question and absence notifications independently, each only when its flag is on.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Alarms do not survive a reboot: on BOOT_COMPLETED this schedules again each notification whose
 * setting is on.
 */
public class NotificationBootCompletedStartReceiver extends BroadcastReceiver {

    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    @Inject
    UserAbsenceNotificationHelper userAbsenceNotificationHelper;
    @Inject
    GlobalPreferences globalPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system, not Dagger, creates receivers, so the fields must be set here before any of
        // them is read.
        AndroidInjection.inject(this, context);

        // A null intent or any other action does nothing. The two flag checks are separate, so
        // either notification can start without the other.
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (globalPreferences.isNotificationsRandomQuestionOn()) {
                randomQuestionNotificationHelper.startNotifications();
            }
            if (globalPreferences.isNotificationsAbsenceOn()) {
                userAbsenceNotificationHelper.startNotifications();
            }
        }
    }
}

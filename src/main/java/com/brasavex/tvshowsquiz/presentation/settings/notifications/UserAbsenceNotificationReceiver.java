/*
 * Handles the broadcast from the daily absence alarm. After injection, a broadcast with the
 * matching action posts the reminder only when the absence setting is on and datesDifference puts
 * the stored last app start at least three days before now. The static enable and disable switch
 * this receiver component on or off without killing the app.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class UserAbsenceNotificationReceiver extends BroadcastReceiver {

    /**
     * Must equal the action UserAbsenceNotificationHelper sets on its alarm intent.
     */
    public static final String ACTION = "UserAbsenceNotificationReceiver";

    @Inject
    GlobalPreferences globalPreferences;

    public static void enable(Context context) {
        ComponentName receiver = new ComponentName(context, UserAbsenceNotificationReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void disable(Context context) {
        ComponentName receiver = new ComponentName(context, UserAbsenceNotificationReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects only globalPreferences; the helper and Preferences are created directly from the
        // broadcast's context.
        AndroidInjection.inject(this, context);

        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION)) {
            Utils utils = new Utils();

            boolean userAbsenceOn = globalPreferences.isNotificationsAbsenceOn();
            // Before any start is recorded this returns now, so the difference is zero days and
            // nothing is posted.
            Date lastAppStart =  new UserAbsenceNotificationHelper.Preferences(context).getLastAppStartDate();
            // Example: if datesDifference between now and the last start returns 3 or more, the
            // reminder is posted; if it returns 2, the reminder is skipped until a later alarm.
            Date currentDate = new Date();

            //if its been at least 3 days since last user session
            if (userAbsenceOn && utils.datesDifference(currentDate, lastAppStart) >= 3) {

                AnalyticsFactory.INSTANCE.logEvent("notify_user_absence_show");
                // A new, stateless helper is created for each broadcast, so nothing carries over
                // between alarms.
                new UserAbsenceNotificationHelper(context).notifyUser();
            }
        }

        // Result codes apply only to ordered broadcasts, so the code is set only in that case.
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}

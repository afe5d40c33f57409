/*
 * Produces the daily absence reminder and schedules its alarm. startNotifications sets a repeating
 * alarm aimed at UserAbsenceNotificationReceiver for 17:00 local time, stopNotifications cancels
 * it, and isAlarmSet checks for it. notify(builder) needs no prior state: the title and text are
 * fixed strings, and a tap opens MainActivity in absence mode. The nested Preferences stores when
 * the app last started, and the receiver compares that time with now.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.preferences.PreferencesBase;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import java.util.Calendar;
import java.util.Date;

public class UserAbsenceNotificationHelper extends NotificationHelper {

    /**
     * Used for both the alarm PendingIntent and the tap PendingIntent; it differs from the
     * random-question helper's 101.
     */
    private static final int REQUEST_CODE = 102;

    public UserAbsenceNotificationHelper(Context context) {
        super(context);
    }

    /**
     * A non-null PendingIntent for the receiver's action and this request code is taken to mean
     * the alarm is set.
     */
    public static boolean isAlarmSet(Context context) {
        final Intent intent = new Intent(context, UserAbsenceNotificationReceiver.class);
        intent.setAction(UserAbsenceNotificationReceiver.ACTION);
        return NotificationUtilsKt.toPendingIntent(intent, context, REQUEST_CODE) != null;
    }

    @Override
    protected Notification notify(NotificationCompat.Builder builder) {
        // Never returns null, so for this type notifyUser always reaches the posting step.
        builder.setContentTitle(context.getString(R.string.notifications_user_absence_title));
        builder.setContentText(context.getString(R.string.notifications_user_absence_content));

        final Intent intent = MainActivity.start(context, MainActivity.NOTIFICATION_TYPE_ABSENCE);


        // A tap opens MainActivity on top of the parents declared for SplashActivity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(intent);

        // FLAG_IMMUTABLE is added only from Android M on; both branches update an existing
        // PendingIntent with this intent's extras.
        PendingIntent resultPendingIntent =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                        stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(resultPendingIntent);

        return builder.build();
    }

    /**
     * create is passed through to toPendingIntent: startNotifications uses true and
     * stopNotifications uses false.
     */
    private PendingIntent getNotificationIntent(boolean create) {
        final Intent intent = new Intent(context, UserAbsenceNotificationReceiver.class);
        intent.setAction(UserAbsenceNotificationReceiver.ACTION);
        return NotificationUtilsKt.toPendingIntent(intent, context, REQUEST_CODE, create);
    }

    public void startNotifications() {
        final PendingIntent intent = getNotificationIntent(true);
        if (intent == null) {
            return;
        }

        final Calendar currentDate = Calendar.getInstance();
        final Calendar dueDate = Calendar.getInstance();

        // notification time is 5 pm
        dueDate.set(Calendar.HOUR_OF_DAY, 17);
        dueDate.set(Calendar.MINUTE, 0);
        dueDate.set(Calendar.SECOND, 0);

        // Example: when called at 17:30, the first alarm moves to 17:00 tomorrow; when called at
        // 09:00, it stays at 17:00 today.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        // Repeats every 24 hours from the first time; with RTC, an alarm that falls due while the
        // device sleeps waits for the next wake-up.
        alarmManager.setRepeating(AlarmManager.RTC, dueDate.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, intent);
    }

    /**
     * With no matching PendingIntent or no alarm service, nothing is cancelled.
     */
    public void stopNotifications() {
        final PendingIntent intent = getNotificationIntent(false);
        if (intent == null) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        alarmManager.cancel(intent);
    }

    @Override
    protected String getChannelId() {
        return NotificationHelper.CHANNEL_ABSENCE_ID;
    }

    /**
     * The id is fixed, so each absence reminder replaces the previous one if it is still showing.
     */
    @Override
    protected int getId() {
        return NotificationHelper.NotificationIds.USER_ABSENCE;
    }

    /**
     * Stores the last app start as epoch milliseconds under a single key.
     */
    public static class Preferences extends PreferencesBase {

        private static final String PREF_LAST_START_DATE = "PREF_LAST_START_DATE";

        public Preferences(Context context) {
            super(context);
        }

        Date getLastAppStartDate() {
            long lastStartVal = getPreferences().getLong(PREF_LAST_START_DATE, 0);
            // 0 is the default for a missing value, so before any start is recorded the current
            // time is returned, which makes the absence zero days.
            if (lastStartVal == 0) {
                return new Date();
            } else {
                return new Date(lastStartVal);
            }
        }

        /**
         * Overwrites the stored time with now; apply saves without blocking the caller.
         */
        public void setLastAppStartDate() {
            getPreferencesEditor()
                    .putLong(PREF_LAST_START_DATE, new Date().getTime())
                    .apply();
        }
    }
}

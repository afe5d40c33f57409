/*
 * Shared base for the app's local notifications. A subclass supplies the channel id, the
 * notification id and a method that fills and builds the Notification, and notifyUser runs the
 * whole flow. notifyUser gets the NotificationManager, registers both channels on Android O and
 * later, and prepares a builder with the small icon and color. It then asks the subclass for the
 * notification and posts it, retrying with fewer default effects (sound, vibration, lights) until
 * one post succeeds. Any exception in the flow is logged and reported to analytics rather than
 * thrown to the caller.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import java.util.ArrayList;
import java.util.List;

abstract class NotificationHelper {
    /**
     * Both channel ids are registered together on every post, whichever subclass is posting;
     * getChannelId picks one of them.
     */
    static final String CHANNEL_ABSENCE_ID = "com.brasavex.swquiz.channel_absence";
    static final String CHANNEL_RANDOM_QUESTION_ID = "com.brasavex.swquiz.channel_random_question";
    private static final String TAG = NotificationHelper.class.getName();
    final Context context;

    NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs on each notifyUser call, so both channels exist before any notification is posted to
     * either.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getNotificationChannel(NotificationManager notificationManager) {
        createNotificationChannel(notificationManager, CHANNEL_ABSENCE_ID, context.getString(R.string.notifications_channel_absence_name));
        createNotificationChannel(notificationManager, CHANNEL_RANDOM_QUESTION_ID, context.getString(R.string.notifications_channel_random_question_name));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager notificationManager, String channelId, String channelName) {
        // High importance, with lights, badge, public lock-screen visibility and vibration
        // enabled.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Configure the notification channel.
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.GREEN);
        mChannel.setShowBadge(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mChannel.enableVibration(true);
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * The channel id comes from the subclass, so on Android O and later the notification goes to
     * that subclass's channel, which must be one of the two registered above.
     */
    private NotificationCompat.Builder getNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context, getChannelId())
                .setSmallIcon(R.drawable.ic_stat_quiz_notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.notificationColor));
    }

    /**
     * Any state the subclass's notify(builder) reads must be set before this is called, because a
     * null result ends the flow without posting or reporting anything.
     */
    public void notifyUser() {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            // With no notification service, nothing is posted and nothing is reported.
            if (notificationManager == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getNotificationChannel(notificationManager);
            }

            // Subclasses return null when they have nothing to show, and then nothing is posted.
            final Notification notification = notify(getNotificationBuilder(context));

            if (notification == null) {
                return;
            }

            notify(notification, notificationManager);

        } catch (Exception e) {
            // Failures anywhere above end here, including those in the subclass's builder code;
            // the id in the report identifies the notification type.
            LogHelper.d(TAG, "Exception while trying to notify user", e);
            AnalyticsFactory.INSTANCE.logException(TAG, "notifyUser", "Notification id: "+getId(), e);
        }
    }

    /**
     * The list runs from all three effects down to none, so the first attempt asks for sound,
     * vibration and lights, and the eighth and last, 0, asks for no defaults.
     */
    private List<Integer> getNotificationDefaults() {
        List<Integer> defaults = new ArrayList<>();
        defaults.add(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        defaults.add(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        defaults.add(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        defaults.add(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        defaults.add(Notification.DEFAULT_SOUND);
        defaults.add(Notification.DEFAULT_VIBRATE);
        defaults.add(Notification.DEFAULT_LIGHTS);
        defaults.add(0);
        return defaults;
    }

    private void notify(Notification notification, NotificationManager notificationManager) {
        // Tries each defaults value in order and stops at the first post that does not throw. If
        // all eight throw, each failure is only logged and nothing is posted.
        for(int notificationDefault: getNotificationDefaults()) {
            try {
                notify(notification, notificationDefault, notificationManager);
                return;
            } catch (Exception e) {
                LogHelper.d(TAG, "Notification with: " + notificationDefault + " failed.", e);
            }
        }
    }

    private void notify(Notification notification, int notificationDefault, NotificationManager notificationManager) {
        // Every retry changes the same Notification object. The auto-cancel flag makes a tap
        // dismiss it, and defaults is overwritten with the current attempt's value.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = notificationDefault;
        // Posting under the subclass's fixed id replaces an earlier notification of the same type
        // instead of adding another.
        notificationManager.notify(getId(), notification);
    }

    /**
     * Fills the title, text and tap action on the given builder and returns the built
     * Notification, or returns null to skip posting.
     */
    protected abstract Notification notify(NotificationCompat.Builder builder);

    protected abstract String getChannelId();

    protected abstract int getId();

    /**
     * Each notification type has its own id, so posting one type never replaces the other.
     */
    static class NotificationIds {
        static final int RANDOM_QUESTION = 1;
        static final int USER_ABSENCE = 2;
    }
}

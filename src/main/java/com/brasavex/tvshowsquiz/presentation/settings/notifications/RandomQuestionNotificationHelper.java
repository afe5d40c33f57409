/*
 * Produces the daily random-question notification and schedules it. startNotifications sets a
 * daily repeating alarm aimed at RandomQuestionNotificationReceiver, and stopNotifications cancels
 * it. Before notifyUser, the caller must pick a question with getQuestion, keep it with
 * storeQuestion, load its production with getProduction and keep that with storeProduction.
 * notify(builder) reads only this stored pair. Tapping the notification opens MainActivity in
 * random-question mode.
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
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import io.reactivex.Flowable;

import java.util.Calendar;

import javax.inject.Inject;

public class RandomQuestionNotificationHelper extends NotificationHelper {

    /**
     * Shared by the alarm PendingIntent, isAlarmSet and the tap PendingIntent; it differs from the
     * absence helper's 102.
     */
    private static final int REQUEST_CODE = 101;
    private final QuestionDao questionDao;
    private final ProductionDao productionDao;
    /**
     * Holds values between the steps of the receiver's reactive chain; both must be non-null
     * before notify(builder) builds anything.
     */
    private Production production;
    private Question question;

    @Inject
    public RandomQuestionNotificationHelper(Context context, QuestionDao questionDao, ProductionDao productionDao) {
        super(context);
        this.questionDao = questionDao;
        this.productionDao = productionDao;
    }

    /**
     * Rebuilds the same receiver intent, action and request code the alarm uses, and takes a
     * non-null result from toPendingIntent to mean the alarm is set.
     */
    public static boolean isAlarmSet(Context context) {
        final Intent intent = new Intent(context, RandomQuestionNotificationReceiver.class);
        intent.setAction(RandomQuestionNotificationReceiver.ACTION);
        return NotificationUtilsKt.toPendingIntent(intent, context, REQUEST_CODE) != null;
    }

    /**
     * Falls back in order: a question from a favorite production, then one from an answered
     * production, then a question not yet answered. If all three queries find nothing, it returns
     * null.
     */
    public Question getQuestion() {
        Question question = questionDao.getQuestionFromFavoriteProductions();

        if (question == null) {
            question = questionDao.getQuestionFromAnsweredProductions();
            if (question == null) {
                question = questionDao.getNotAnsweredQuestion();
            }
        }

        return question;
    }

    /**
     * Returns its argument unchanged so it can act as a pass-through step inside a reactive chain.
     */
    public Question storeQuestion(final Question q) {
        question = q;
        return question;
    }

    /**
     * Looks up the question's production by its production hash, so q must be non-null.
     */
    public Flowable<Production> getProduction(final Question q) {
        return productionDao.byHash(q.getProductionHash());
    }

    /**
     * Same pass-through pattern as storeQuestion, for the production emitted by getProduction.
     */
    public Production storeProduction(final Production p) {
        production = p;
        return production;
    }


    @Override
    protected Notification notify(NotificationCompat.Builder builder) {
        // There is nothing to show until both store methods have run; returning null makes
        // notifyUser skip posting.
        if (question == null || production == null) {
            return null;
        }

        // The production title is the format argument of the title string, and the body is the
        // question text.
        builder.setContentTitle(context.getString(R.string.notifications_random_question_title, production.getTitle()));
        builder.setContentText(question.getText());


        final Intent intent = MainActivity.start(context, MainActivity.NOTIFICATION_TYPE_RANDOM);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parents declared for SplashActivity beneath the MainActivity intent, so a tap
        // opens MainActivity on top of that back stack.
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(intent);

        // FLAG_IMMUTABLE is added only from Android M on; in both branches FLAG_UPDATE_CURRENT
        // updates an existing PendingIntent with this intent's extras.
        PendingIntent resultPendingIntent =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(resultPendingIntent);

        return builder.build();
    }

    /**
     * The create flag is passed through to toPendingIntent: startNotifications passes true and
     * stopNotifications passes false, and both return early on null.
     */
    private PendingIntent getNotificationIntent(boolean create) {
        final Intent intent = new Intent(context, RandomQuestionNotificationReceiver.class);
        intent.setAction(RandomQuestionNotificationReceiver.ACTION);
        return NotificationUtilsKt.toPendingIntent(intent, context, REQUEST_CODE, create);
    }

    /**
     * Schedules the alarm for 19:30 local time and every 24 hours after that.
     */
    public void startNotifications() {
        final PendingIntent intent = getNotificationIntent(true);
        if (intent == null) {
            return;
        }

        final Calendar currentDate = Calendar.getInstance();
        final Calendar dueDate = Calendar.getInstance();

        // notification time is 7.30 pm
        dueDate.set(Calendar.HOUR_OF_DAY, 19);
        dueDate.set(Calendar.MINUTE, 30);
        dueDate.set(Calendar.SECOND, 0);

        // Example: when called at 20:00, today's 19:30 has passed, so the first alarm is at 19:30
        // tomorrow; when called at 18:00, it fires today.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        // An RTC alarm does not wake the device, so one that falls due while the device sleeps is
        // delivered at the next wake-up.
        alarmManager.setRepeating(AlarmManager.RTC, dueDate.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, intent);
    }

    /**
     * Cancels only when a matching PendingIntent is obtained; otherwise nothing happens.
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
        return NotificationHelper.CHANNEL_RANDOM_QUESTION_ID;
    }

    /**
     * The id is the same on every post, so a new random question replaces the one still showing.
     */
    @Override
    protected int getId() {
        return NotificationHelper.NotificationIds.RANDOM_QUESTION;
    }
}

/*
 * Tests the settings notification switches and both notification receivers under Robolectric, with
 * the nested App injecting SettingsActivity and the receivers by hand over an in-memory Room
 * database. setUp creates that database with queries run on the calling thread, installs
 * trampoline Rx schedulers, and fetches the default preferences plus the notification and alarm
 * managers; tearDown closes the database and resets the plugins. Switch tests click rows of the
 * preference list and then inspect the shadow alarm manager and the receivers' enabled states in
 * PackageManager. Receiver tests write preference values, call onReceive directly, and expect no
 * notification.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule_ProvideSigningOutDialogFactory;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsAndNotificationsTest.App.class)
public class SettingsAndNotificationsTest {

    /** Injects the settings screen and the receivers by hand, with what DaggerAppComponent gives them. */
    public static class App extends Application implements HasActivityInjector, HasBroadcastReceiverInjector {
        /**
         * Created in setUp before any activity or receiver is injected.
         */
        AppDatabase db;

        /**
         * Builds a new helper on each call, over the DAOs of whatever database app.db holds at
         * that moment.
         */
        RandomQuestionNotificationHelper randomHelper() {
            return new RandomQuestionNotificationHelper(this, db.questionDao(), db.productionDao());
        }

        @Override
        public AndroidInjector<Activity> activityInjector() {
            // Dependencies are passed as providers, so each is built when the injector asks for
            // it; both RateDialog and GamesUtils share the one prefs built per injection.
            return activity -> {
                GlobalPreferences prefs = new GlobalSharedPreferences(this);
                SettingsActivity_MembersInjector.create(() -> new AndroidUtils(this), this::randomHelper,
                        () -> new UserAbsenceNotificationHelper(this), SocialLinksHelper::new,
                        () -> new RateDialog(this, prefs, new RateDialog.Preferences(this)),
                        () -> new GamesUtils(db.gamesBufferDao(), prefs),
                        () -> SettingsActivityModule_ProvideSigningOutDialogFactory.provideSigningOutDialog(
                                new SettingsActivityModule(), (SettingsActivity) activity))
                        .injectMembers((SettingsActivity) activity);
            };
        }

        @Override
        public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
            // The random-question receiver gets its helper and preferences; any other receiver is
            // cast to the absence receiver, so an unexpected receiver type fails here.
            return receiver -> {
                GlobalPreferences prefs = new GlobalSharedPreferences(this);
                if (receiver instanceof RandomQuestionNotificationReceiver) {
                    RandomQuestionNotificationReceiver_MembersInjector.create(this::randomHelper, () -> prefs)
                            .injectMembers((RandomQuestionNotificationReceiver) receiver);
                } else {
                    UserAbsenceNotificationReceiver_MembersInjector.injectGlobalPreferences((UserAbsenceNotificationReceiver) receiver, prefs);
                }
            };
        }
    }

    private App app;
    private SharedPreferences prefs;
    private NotificationManager notifications;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // Room's background queries run inline on the calling thread, which together with the
        // trampoline schedulers keeps every step synchronous.
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries()
                .setQueryExecutor(Runnable::run).build();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The default preferences hold the switch keys and the last start date that the receivers
        // read.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @After
    public void tearDown() {
        app.db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void notificationSwitchesScheduleAndEnableWhenOnCancelAndDisableWhenOff() {
        // looking for the alarm must not create it
        assertFalse(RandomQuestionNotificationHelper.isAlarmSet(app));
        assertFalse(RandomQuestionNotificationHelper.isAlarmSet(app));

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // both switches start on: the first click turns each off, the second on again
        click(activity, "notifications_random_question");
        click(activity, "notifications_absence");
        // With both switches off, no alarm remains and both receivers are explicitly disabled.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEnabled(RandomQuestionNotificationReceiver.class, false);
        assertEnabled(UserAbsenceNotificationReceiver.class, false);

        click(activity, "notifications_random_question");
        // Switching random questions back on schedules one daily alarm at 19:30 and enables its
        // receiver.
        assertDailyAlarm(RandomQuestionNotificationReceiver.class, 19, 30);
        assertEnabled(RandomQuestionNotificationReceiver.class, true);
        assertTrue(RandomQuestionNotificationHelper.isAlarmSet(app));

        // Absence on and random off: assertDailyAlarm requires exactly one alarm, so the 17:00
        // absence alarm being the only one shows the random alarm was cancelled.
        click(activity, "notifications_absence");
        click(activity, "notifications_random_question");
        assertDailyAlarm(UserAbsenceNotificationReceiver.class, 17, 0);
        assertEnabled(UserAbsenceNotificationReceiver.class, true);
        assertEnabled(RandomQuestionNotificationReceiver.class, false);
    }

    @Test
    public void randomQuestionReceiverPostsNothingWhenOff() {
        // A show and a question are stored, so the switch alone is what keeps the receiver silent.
        app.db.productionDao().insert(new Production("show", "Lost", "Lost", "#000000", "#FFFFFF", "#FFFFFF", "#FF0000", true, 1, new Date(5), 1));
        app.db.questionDao().insert(new Question("q1", "Who crashed?", "a", "b", "c", "d", "show", 0));
        Intent alarm = new Intent(RandomQuestionNotificationReceiver.ACTION);

        // commit writes synchronously, so onReceive sees the new value.
        prefs.edit().putBoolean("notifications_random_question", false).commit();
        new RandomQuestionNotificationReceiver().onReceive(app, alarm);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void absenceReceiverPostsNothingBeforeThreeDaysWithoutAStartOrWhenOff() {
        Intent alarm = new Intent(UserAbsenceNotificationReceiver.ACTION);
        // Captured once so both start dates are measured from the same instant.
        long now = System.currentTimeMillis();

        // 71 hours is under three days, so nothing is posted; 73 hours passes that limit, but with
        // the absence switch off nothing is posted either.
        prefs.edit().putLong("PREF_LAST_START_DATE", now - TimeUnit.HOURS.toMillis(71)).commit();
        new UserAbsenceNotificationReceiver().onReceive(app, alarm);
        assertEquals(0, shadowOf(notifications).size());

        prefs.edit().putLong("PREF_LAST_START_DATE", now - TimeUnit.HOURS.toMillis(73))
                .putBoolean("notifications_absence", false).commit();
        new UserAbsenceNotificationReceiver().onReceive(app, alarm);
        assertEquals(0, shadowOf(notifications).size());
    }

    /**
     * Finds the row by identity with the Preference object, then clicks it; ListView positions
     * count header views, hence the offset, and a missing key raises an AssertionError.
     */
    private static void click(SettingsActivity activity, String key) {
        ListView list = activity.getListView();
        Preference preference = activity.findPreference(key);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i + list.getHeaderViewsCount(), i);
                return;
            }
        }
        throw new AssertionError("no row for " + key);
    }

    /** The only alarm scheduled goes to the receiver, repeats daily and next fires at hour:minute. */
    private void assertDailyAlarm(Class<?> receiver, int hour, int minute) {
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(receiver.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        long now = System.currentTimeMillis();
        // The trigger must be the next occurrence: no more than a second in the past and at most
        // one day ahead.
        assertTrue(alarm.triggerAtTime > now - 1000 && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        // Calendar uses the default time zone, so the hour and minute are compared in local time.
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, due.get(Calendar.MINUTE));
    }

    private void assertEnabled(Class<?> receiver, boolean enabled) {
        // Expects an explicit ENABLED or DISABLED state; the default state matches neither.
        assertEquals(enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver)));
    }
}

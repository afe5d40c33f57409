/*
 * Opens the settings from the real menu and drives the menu's lifecycle through Instrumentation,
 * so the menu's pause, stop, restart and resume run around each visit and the sign-in button can
 * be checked on return. The click helper finds a preference's row, clicks it and returns the
 * intent it started. fire sends the scheduled alarm of one receiver and waits for that receiver's
 * notification id, and opensMenu starts the top intent of the notification's content stack. One
 * test cancels every alarm and sends the boot broadcast to check which alarms come back.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.brasavex.tvshowsquiz.AppRun;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Settings, both notifications and the boot receiver, run through the whole app from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    /**
     * JUnit makes a new instance per test, so these are fetched from the application of the
     * running test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private final Instrumentation life = ShadowInstrumentation.getInstrumentation();

    private SettingsActivity openSettings() {
        return openSettings(AppRun.toMenu());
    }

    private SettingsActivity openSettings(MainActivity menu) {
        menu.findViewById(R.id.bMainSettings).performClick();
        // The menu pauses before the settings screen appears and stops after it, the order Android
        // uses when one activity starts another.
        life.callActivityOnPause(menu);
        SettingsActivity settings = AppRun.next(menu, SettingsActivity.class);
        life.callActivityOnStop(menu);
        return settings;
    }

    /** Back from the settings to the menu, in the order Android runs it. */
    private void back(SettingsActivity settings, MainActivity menu) {
        // The menu restarts, starts and resumes before the settings screen stops, which is when
        // the following checks expect the menu's sign-in button to be current.
        life.callActivityOnPause(settings);
        life.callActivityOnRestart(menu);
        life.callActivityOnStart(menu);
        life.callActivityOnResume(menu);
        life.callActivityOnStop(settings);
        life.callActivityOnDestroy(settings);
    }

    @Test
    public void eachGeneralPreferenceDoesItsJob() {
        SettingsActivity settings = openSettings();
        assertEquals("1.1.8", settings.findPreference("pref_general_version").getSummary());

        // Each link preference starts an intent; the checks read its scheme, action or path.
        assertEquals("mailto", click(settings, "pref_general_email").getData().getScheme());
        assertEquals(Intent.ACTION_VIEW, click(settings, "pref_general_privacy_policy").getAction());
        assertEquals("/quizzes/copyrights/", click(settings, "pref_general_copyrights").getData().getPath());
        // Choosing non-personalized ads finishes the consent screen.
        Activity consent = AppRun.start(click(settings, "pref_general_consents"));
        assertTrue(consent instanceof ConsentActivity);
        consent.findViewById(R.id.bConsentAdsNonPersonalized).performClick();
        assertTrue(consent.isFinishing());

        // The rate preference starts nothing; it shows a dialog with a rating bar, dismissed so it
        // does not linger.
        click(settings, "pref_general_rate");
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing() && rate.findViewById(R.id.ratingBar) != null);
        rate.dismiss();
    }

    @Test
    public void playGamesSignInAndOutInTheSettingsShowOnTheMenu() {
        MainActivity menu = AppRun.toMenu();
        SettingsActivity settings = openSettings(menu);
        Preference games = settings.findPreference("pref_general_games_sign");
        click(settings, "pref_general_games_sign");
        IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        // The sign-in result is delivered by hand with an account extra, which flips the
        // preference title to signing out.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT, "player@example.com"));
        assertEquals(settings.getString(R.string.games_sign_out_title), games.getTitle());
        back(settings, menu);
        assertEquals(View.GONE, menu.findViewById(R.id.bSignIn).getVisibility());

        settings = openSettings(menu);
        games = settings.findPreference("pref_general_games_sign");
        click(settings, "pref_general_games_sign");
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(settings.getString(R.string.games_sign_out_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastText)).getText().toString());
        assertEquals(settings.getString(R.string.games_sign_in), games.getTitle());
        // signed out, an achievement waits in the buffer for the next sign-in
        SharedPreferences player = app.getSharedPreferences("gms_games_player@example.com", Context.MODE_PRIVATE);
        settings.gamesUtils.unlockAchievement("achievement_suggest_production");
        assertFalse(player.contains("unlocked_achievement_suggest_production"));
        back(settings, menu);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bSignIn).getVisibility());

        settings = openSettings(menu);
        click(settings, "pref_general_games_sign");
        signIn = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT, "player@example.com"));
        // Signing in again writes the achievement held in the buffer to the player's preferences.
        AppRun.until(() -> player.getBoolean("unlocked_achievement_suggest_production", false));
    }

    @Test
    public void switchingANotificationOffCancelsItsAlarmAndBootReArmsOnlyTheOtherOne() {
        SettingsActivity settings = openSettings();
        // Both switches start on, so opening the settings leaves two alarms.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        click(settings, "notifications_random_question");
        // onlyAlarm requires exactly one alarm, here the absence one.
        assertEquals(UserAbsenceNotificationReceiver.class.getName(), onlyAlarm().getSavedIntent().getComponent().getClassName());

        // a reboot loses every alarm
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
        // After boot only the absence alarm returns, because the random-question switch stayed
        // off.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.until(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(UserAbsenceNotificationReceiver.class.getName(), onlyAlarm().getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmsPostTheRandomQuestionAndTheAbsenceNotificationsThatOpenTheMenu() throws Exception {
        MainActivity menu = AppRun.toMenu();
        // a show's questions come into the database when the user opens the show
        ModeSelectionActivity show = AppRun.start(ModeSelectionActivity.start(menu, "f6e6281a900cbcc5", "Harbor Lights", 1));
        // The arcade button is shown only once the show's questions are loaded, and the
        // random-question notification needs them.
        AppRun.until(() -> show.findViewById(R.id.bModeArcade).isShown());

        // The random-question notification uses id 1 and the absence one id 2.
        Notification question = fire(RandomQuestionNotificationReceiver.class, 1);
        // The title carries Harbor Lights, the only show opened above.
        assertEquals(app.getString(R.string.notifications_random_question_title, "Harbor Lights"),
                String.valueOf(question.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(question.extras.getCharSequence(Notification.EXTRA_TEXT).length() > 0);
        opensMenu(question);

        // the user has not started the app for four days
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("PREF_LAST_START_DATE", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).commit();
        // Four days is past the three-day limit, and the absence switch is still on.
        Notification absence = fire(UserAbsenceNotificationReceiver.class, 2);
        assertEquals(app.getString(R.string.notifications_user_absence_title),
                String.valueOf(absence.extras.getCharSequence(Notification.EXTRA_TITLE)));
        opensMenu(absence);
    }

    /** Fires the scheduled alarm of the receiver and waits for the notification with the id. */
    private Notification fire(Class<?> receiver, int id) throws Exception {
        // Sends every alarm whose intent targets the receiver, then waits for the notification to
        // be posted.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                alarm.operation.send();
            }
        }
        AppRun.until(() -> shadowOf(notifications).getNotification(id) != null);
        return shadowOf(notifications).getNotification(id);
    }

    private void opensMenu(Notification notification) {
        // The last intent of the stack is the activity that ends on top, here the menu.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        AppRun.start(stack[stack.length - 1]);
        assertEquals(MainActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
    }

    private ShadowPendingIntent onlyAlarm() {
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        return shadowOf(scheduled.get(0).operation);
    }

    /** Clicks the preference's row and returns the activity it started, if any. */
    private static Intent click(SettingsActivity activity, String key) {
        // Returns the next started intent, or null when the click started nothing; reading it
        // removes it from the shadow's queue.
        ListView list = activity.getListView();
        Preference preference = activity.findPreference(key);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i + list.getHeaderViewsCount(), i);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row for " + key);
    }
}

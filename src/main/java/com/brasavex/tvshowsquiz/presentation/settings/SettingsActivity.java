package com.brasavex.tvshowsquiz.presentation.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.libraries.consents.ConsentsConfig;
import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * A preference activity that presents a set of application settings.
 */
public class SettingsActivity extends AppCompatPreferenceActivity
        implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener, GamesUtils.SignOutListener,
        GamesUtils.Listener
{
    // injected
    @Inject UserAbsenceNotificationHelper userAbsenceNotificationHelper;
    @Inject RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    /**
     * Shown while a sign-out runs and dismissed in signOut or onSignOut, whichever finishes the
     * flow.
     */
    @Inject MaterialDialog signOutProgressDialog;
    @Inject RateDialog rateDialog;
    @Inject SocialLinksHelper socialLinksHelper;
    @Inject GamesUtils gamesUtils;
    @Inject AndroidUtils androidUtils;

    @BindView(R.id.vRoot) View vRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // daggers
        AndroidInjection.inject(this);
        // AndroidInjection.inject runs before super.onCreate so the injected fields are set before
        // anything in the superclass's creation can use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Registers this activity for every shared-preference change; its handler does nothing,
        // and the notification switches are handled through onPreferenceChange instead.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // The sign-in client must exist before the sign-in, sign-out and silent sign-in calls made
        // later in this activity.
        gamesUtils.createGoogleSignInClient(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The preference list is built after the content view has been set in onCreate.
        setupSimplePreferencesScreen();
    }


    private void setVersionSummary(Preference version) {
        version.setSummary(androidUtils.getVersion());
    }

    private void setupSimplePreferencesScreen() {
        // Notification preferences are added before the general ones, so they appear first on
        // screen.
        addPreferencesFromResource(R.xml.pref_notification);
        addPreferencesFromResource(R.xml.pref_general);

        // The original titles option is not offered in these settings.
        PreferenceCategory fakeHeader = (PreferenceCategory) findPreference("PREF_GENERAL");
        // The cast assumes PREF_GENERAL is a category in pref_general; findPreference returns null
        // if the key is missing, and the call would then throw.
        fakeHeader.removePreference(findPreference("PREF_USE_ORIGINAL_TITLES"));

        // Each lookup below assumes the key exists in the loaded XML, because a missing key would
        // make findPreference return null.
        Preference privacyPolicy = findPreference(PreferenceKeys.GENERAL_PRIVACY_POLICY);
        privacyPolicy.setOnPreferenceClickListener(this);

        Preference help = findPreference(PreferenceKeys.GENERAL_EMAIL);
        help.setOnPreferenceClickListener(this);

        Preference rate = findPreference(PreferenceKeys.GENERAL_RATE);
        rate.setOnPreferenceClickListener(this);

        Preference signIn = findPreference(PreferenceKeys.GENERAL_GAMES);
        signIn.setOnPreferenceClickListener(this);

        Preference copyrights = findPreference(PreferenceKeys.GENERAL_COPYRIGHTS);
        copyrights.setOnPreferenceClickListener(this);

        Preference consents = findPreference(PreferenceKeys.GENERAL_CONSENTS);
        consents.setOnPreferenceClickListener(this);

        // The two notification switches use change listeners instead of click listeners, so they
        // can act on the new value before it is saved.
        Preference pref = findPreference(PreferenceKeys.NOTIFICATIONS_ABSENCE);
        pref.setOnPreferenceChangeListener(this);

        pref = findPreference(PreferenceKeys.NOTIFICATIONS_RANDOM_QUESTION);
        pref.setOnPreferenceChangeListener(this);

        // The version row is not clickable and only shows AndroidUtils.getVersion() as its
        // summary.
        setVersionSummary(findPreference(PreferenceKeys.GENERAL_VERSION));

        // Sets the sign-in row's initial title from the current sign-in state.
        setGames();
    }

    /**
     * Called after setup, after each games connect or disconnect callback, and after sign-out, so
     * the row always matches isSignedIn at that moment.
     */
    private void setGames() {
        Preference signIn = findPreference(PreferenceKeys.GENERAL_GAMES);
        if (gamesUtils.isSignedIn(this)) {
            signIn.setTitle(R.string.games_sign_out_title);
            // The summary is set to an empty string rather than left unchanged, so the sign-in
            // hint is cleared after signing in.
            signIn.setSummary("");
        } else {
            signIn.setTitle(R.string.games_sign_in);
            signIn.setSummary(R.string.games_sign_in_summary);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys that none of the cases match fall through without doing anything.
        switch(preference.getKey()){
            case PreferenceKeys.GENERAL_EMAIL:
                startActivity(socialLinksHelper.getEmailIntent(getApplicationContext()));
                AnalyticsFactory.INSTANCE.logEvent("settings_help");
                break;
            case PreferenceKeys.GENERAL_RATE:
                rateDialog.show(this, true);
                AnalyticsFactory.INSTANCE.logEvent("settings_rate");
                break;
            case PreferenceKeys.GENERAL_PRIVACY_POLICY:
                startActivity(socialLinksHelper.getPrivacyPolicyIntent());
                AnalyticsFactory.INSTANCE.logEvent("settings_privacy_policy");
                break;
            case PreferenceKeys.GENERAL_GAMES:
                // The same row toggles: signed in leads to sign-out with a progress dialog, signed
                // out leads to sign-in.
                if (gamesUtils.isSignedIn(this)) {
                    AnalyticsFactory.INSTANCE.logEvent("settings_sign_out");
                    // show a progress dialog until the sign-out finishes
                    signOutProgressDialog.show();
                    signOut();
                } else {
                    AnalyticsFactory.INSTANCE.logEvent("settings_sign_in");
                    startSignInIntent();
                }
                break;
            case PreferenceKeys.GENERAL_CONSENTS:
                // A do-nothing callback is registered with ConsentsConfig before the consent
                // screen opens.
                ConsentsConfig.INSTANCE.onConsentsFinished((context) -> {
                    // no-op
                });
                startActivity(new Intent(this, ConsentActivity.class));
                break;
            case PreferenceKeys.GENERAL_COPYRIGHTS:
                startActivity(socialLinksHelper.getUrlIntent("https://www.quizstudio.example/quizzes/copyrights/"));
                AnalyticsFactory.INSTANCE.logEvent("settings_copyrights");
                break;
        }
        // Returning false tells the framework the click was not consumed, so its default handling
        // still runs.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A value that is not a Boolean counts as false, so it turns the matching notifications
        // off.
        boolean boolPreference = false;
        String key = preference.getKey();
        if (newValue instanceof Boolean) {
            boolPreference = (boolean) newValue;
        }
        switch (key) {
            case PreferenceKeys.NOTIFICATIONS_ABSENCE:
                // Turning a switch on both schedules the helper's notifications and enables its
                // receiver; turning it off reverses both steps.
                if (boolPreference) {
                    userAbsenceNotificationHelper.startNotifications();

                    UserAbsenceNotificationReceiver.enable(getApplicationContext());
                    AnalyticsFactory.INSTANCE.logEvent("settings_absence_on");

                } else {
                    userAbsenceNotificationHelper.stopNotifications();

                    UserAbsenceNotificationReceiver.disable(getApplicationContext());
                    AnalyticsFactory.INSTANCE.logEvent("settings_absence_off");
                }
                break;
            case PreferenceKeys.NOTIFICATIONS_RANDOM_QUESTION:
                if (boolPreference) {
                    randomQuestionNotificationHelper.startNotifications();

                    RandomQuestionNotificationReceiver.enable(getApplicationContext());
                    AnalyticsFactory.INSTANCE.logEvent("settings_daily_random_question_on");

                } else {
                    randomQuestionNotificationHelper.stopNotifications();

                    RandomQuestionNotificationReceiver.disable(getApplicationContext());
                    AnalyticsFactory.INSTANCE.logEvent("settings_daily_random_question_off");
                }
                break;
        }
        // Returning true always lets the new value be saved, whatever the key.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on, so GamesUtils can pick out its own sign-in result by
        // request code.
        gamesUtils.onActivityResult(this, requestCode, data);
    }

    // Signs in the user.
    private void startSignInIntent() {
        // Calls GamesUtils only when not already signed in; otherwise the row is simply refreshed.
        if (gamesUtils.isSignedIn(this)) {
            setGames();
        } else {
            gamesUtils.startSignInIntent(this);
        }
    }


    private void signOut() {
        // If the state changed while the progress dialog was opening, the dialog is closed here
        // because no onSignOut callback will follow.
        if (!gamesUtils.isSignedIn(this)) {
            // already signed out.
            if (signOutProgressDialog.isShowing()) {
                signOutProgressDialog.dismiss();
            }
            setGames();
            return;
        }
        // The result comes back later through onSignOut.
        gamesUtils.signOut(this);
    }

    /**
     * Closes the progress dialog, refreshes the row, and then reports success or failure with a
     * toast.
     */
    @Override public void onSignOut(boolean successful) {
        if (signOutProgressDialog.isShowing()) {
            signOutProgressDialog.dismiss();
        }
        setGames();
        if (successful) {
            EsToast.success(this, R.string.games_sign_out_success);
        } else {
            EsToast.error(this, R.string.sign_out_error);
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // The sign-out listener is set here and again in onResume, so it is in place while the
        // activity is visible.
        gamesUtils.setSignOutListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // A silent sign-in on each resume keeps the row current if the account state changed while
        // the activity was away.
        gamesUtils.signInSilently(this, false);
        gamesUtils.setSignOutListener(this);
        gamesUtils.setListener(this);
        gamesUtils.setViewForPopups(this);
    }

    @Override protected void onStop() {
        super.onStop();
        // Both listeners are cleared in onStop, so GamesUtils does not call back into a stopped
        // activity.
        gamesUtils.setListener(null);
        gamesUtils.setSignOutListener(null);
    }

    @Override public void onGamesConnected() {
        setGames();
    }

    @Override public void onGamesDisconnected() {
        setGames();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * Keys that must match those in the preference XML resources; the two notification keys are
     * public so code outside this package can read the same values.
     */
    public static class PreferenceKeys {

        public static final String NOTIFICATIONS_ABSENCE = "notifications_absence";
        public static final String NOTIFICATIONS_RANDOM_QUESTION = "notifications_random_question";
        static final String GENERAL_EMAIL = "pref_general_email";
        static final String GENERAL_RATE = "pref_general_rate";
        static final String GENERAL_GAMES = "pref_general_games_sign";
        static final String GENERAL_VERSION = "pref_general_version";
        static final String GENERAL_PRIVACY_POLICY = "pref_general_privacy_policy";
        static final String GENERAL_CONSENTS = "pref_general_consents";
        static final String GENERAL_COPYRIGHTS = "pref_general_copyrights";
    }
}

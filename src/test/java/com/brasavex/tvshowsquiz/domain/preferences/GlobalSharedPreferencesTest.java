/*
 * Checks GlobalSharedPreferences: the games sign-in flag must persist across instances, and the
 * settings switches must be read from the default shared preferences, where a missing key reads as
 * on.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalSharedPreferencesTest {

    @Test
    public void gamesSignInIsRememberedAndSettingsScreenSwitchesAreRead() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalSharedPreferences prefs = new GlobalSharedPreferences(app);
        assertFalse(prefs.isGoogleGamesHadBeenSigned());
        prefs.setGoogleGamesSigned();
        // A new instance sees the flag, so it was stored and not only kept in memory.
        assertTrue(new GlobalSharedPreferences(app).isGoogleGamesHadBeenSigned());

        // The settings screen's switch keys live in the default shared preferences, so writing
        // there must change what the getter returns.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("notifications_absence", false).commit();
        assertFalse(prefs.isNotificationsAbsenceOn());
        // This switch was never written, so its default applies and it reads as on.
        assertTrue(prefs.isNotificationsRandomQuestionOn());
    }
}

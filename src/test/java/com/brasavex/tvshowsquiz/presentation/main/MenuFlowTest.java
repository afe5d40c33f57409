/*
 * Drives MainActivity through AppRun from launch to the menu. The first test clicks play, settings
 * and activate code, each followed by AppRun.next for the expected activity class. It then clicks
 * suggest-production, which must start a chooser wrapping an ACTION_SEND whose text ends with a
 * details path for the app id. The second test checks that sign-in is offered and achievements
 * hidden until an OK result with an account arrives. After that, achievements and leaderboard open
 * their Play Games intents, and a fresh launch still shows the signed-in menu.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brasavex.tvshowsquiz.AppRun;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {

    @Test
    public void menuButtonsOpenTheShowsSettingsAndActivateCodeAndShareTheApp() {
        MainActivity menu = AppRun.toMenu();
        menu.findViewById(R.id.bMainPlay).performClick();
        AppRun.next(menu, ShowsListActivity.class);
        menu.findViewById(R.id.bMainSettings).performClick();
        AppRun.next(menu, SettingsActivity.class);
        menu.findViewById(R.id.bMainActivateCode).performClick();
        AppRun.next(menu, ActivateCodeActivity.class);

        menu.findViewById(R.id.bMainSuggestProduction).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brasavex.swquiz"));
    }

    @Test
    public void signInFromTheMenuOpensAchievementsAndLeaderboardAndLastsToTheNextStart() {
        MainActivity menu = AppRun.toMenu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bSignIn).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.tvAchievements).getVisibility());

        menu.findViewById(R.id.bSignIn).performClick();
        Intent signIn = shadowOf(menu).getNextStartedActivity();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
        // The result is delivered for the exact intent the sign-in button started, as the
        // activity's result handling expects.
        shadowOf(menu).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT, "player@example.com"));
        AppRun.until(() -> true);
        assertEquals(View.GONE, menu.findViewById(R.id.bSignIn).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tvAchievements).getVisibility());

        menu.findViewById(R.id.tvAchievements).performClick();
        assertEquals(AchievementsClient.ACTION_VIEW_ACHIEVEMENTS,
                shadowOf(menu).getNextStartedActivity().getAction());
        AppRun.until(() -> true);
        menu.findViewById(R.id.tvMainLeaderboard).performClick();
        Intent leaderboard = shadowOf(menu).getNextStartedActivity();
        assertEquals(LeaderboardsClient.ACTION_VIEW_LEADERBOARD_SCORES, leaderboard.getAction());
        // The leaderboard id comes from a string resource, so the test compares it with that
        // resource rather than a literal.
        assertEquals(menu.getString(R.string.leaderboard_main_leaderboard),
                leaderboard.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));

        // A new launch through AppRun reaches a menu without the sign-in button, so the signed-in
        // state persists between starts.
        MainActivity later = AppRun.next(AppRun.launch(), MainActivity.class);
        assertEquals(View.GONE, later.findViewById(R.id.bSignIn).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.tvMainLeaderboard).getVisibility());
    }
}

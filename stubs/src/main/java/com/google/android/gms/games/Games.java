/*
 * Builds game clients that keep achievements and scores in app-private SharedPreferences named per
 * account email, whereas Play Games Services keeps them on Google's servers.
 */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Play Games Services' Games (play-services-games, not served here). The clients keep
 * each player's achievements and scores in the app's SharedPreferences.
 */
public final class Games {

    private Games() {
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(store(activity, account));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(store(activity, account));
    }

    public static EventsClient getEventsClient(Activity activity, GoogleSignInAccount account) {
        return new EventsClient();
    }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) {
        return new GamesClient();
    }

    private static SharedPreferences store(Context context, GoogleSignInAccount account) {
        return context.getApplicationContext()
                .getSharedPreferences("gms_games_" + account.getEmail(), Context.MODE_PRIVATE);
    }
}

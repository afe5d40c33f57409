package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games Services' LeaderboardsClient: keeps the player's best score per
 * leaderboard and reads it back; the leaderboard screen is an Intent with
 * ACTION_VIEW_LEADERBOARD_SCORES naming the leaderboard in EXTRA_LEADERBOARD_ID.
 */
public class LeaderboardsClient {

    public static final String ACTION_VIEW_LEADERBOARD_SCORES = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private final SharedPreferences store;

    LeaderboardsClient(SharedPreferences store) {
        this.store = store;
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_VIEW_LEADERBOARD_SCORES)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    public void submitScore(String leaderboardId, long score) {
        String key = "score_" + leaderboardId;
        if (!store.contains(key) || score > store.getLong(key, 0)) {
            store.edit().putLong(key, score).apply();
        }
    }

    /** The best score kept (one time span and collection here), or data holding null if none. */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId,
                                                                                  int span, int leaderboardCollection) {
        String key = "score_" + leaderboardId;
        LeaderboardScore score = null;
        if (store.contains(key)) {
            long rawScore = store.getLong(key, 0);
            score = () -> rawScore;
        }
        return Tasks.forResult(new AnnotatedData<>(score));
    }
}

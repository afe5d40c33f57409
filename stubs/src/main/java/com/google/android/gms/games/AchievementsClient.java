package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games Services' AchievementsClient: unlocks and step counts are stored per
 * player; the achievements screen is an Intent with ACTION_VIEW_ACHIEVEMENTS.
 */
public class AchievementsClient {

    public static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

    private final SharedPreferences store;

    AchievementsClient(SharedPreferences store) {
        this.store = store;
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent(ACTION_VIEW_ACHIEVEMENTS));
    }

    public void unlock(String id) {
        store.edit().putBoolean("unlocked_" + id, true).apply();
    }

    public void increment(String id, int numSteps) {
        store.edit().putInt("steps_" + id, store.getInt("steps_" + id, 0) + numSteps).apply();
    }
}

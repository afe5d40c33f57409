package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for Play Games Services' LeaderboardVariant (values as in the real SDK).
 */
public interface LeaderboardVariant {
    int TIME_SPAN_ALL_TIME = 2;
    int COLLECTION_PUBLIC = 0;
}

package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for Play Games Services' LeaderboardScore.
 */
public interface LeaderboardScore {
    long getRawScore();
}

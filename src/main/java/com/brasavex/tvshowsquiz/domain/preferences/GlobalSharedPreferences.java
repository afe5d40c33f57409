/*
 * Persists global user state in the shared preferences store supplied by PreferencesBase, reading
 * through getPreferences and writing through getPreferencesEditor. Each getter supplies a default
 * for a missing key, so a fresh install reads 40 coins, score 0, first run true and both
 * notification switches on. Counter updates read the current value, then write the new total under
 * the same key.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GlobalSharedPreferences extends PreferencesBase implements GlobalPreferences {

    /**
     * These strings are the stored identifiers; renaming one makes its getter fall back to the
     * default for data already saved.
     */
    private static final String PREF_USER_COINS = "PREF_USER_COINS";
    private static final String PREF_USER_GLOBAL_SCORE = "PREF_USER_GLOBAL_SCORE";
    private static final String PREF_FAN_PAGE_LIKED = "PREF_FAN_PAGE_LIKED";
    private static final String PREF_GOOGLE_GAMES_SIGNED = "PREF_GOOGLE_GAMES_SIGNED";
    private static final String PREF_SHOP_APP_SHARE_DATE = "PREF_SHOP_APP_SHARE_DATE";
    private static final String PREF_FUN_FACT_LIST_TOOLTIP_SEEN = "PREF_FUN_FACT_LIST_TOOLTIP_SEEN";
    private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
    private static final String PREF_INSTAGRAM_FOLLOWED = "PREF_INSTAGRAM_FOLLOWED";
    private static final String PREF_TWITTER_FOLLOWED = "PREF_TWITTER_FOLLOWED";
    private static final String PREF_LAST_DOUBLE_COINS_USE = "PREF_LAST_DOUBLE_COINS_USE";

    /**
     * To create global shared preferences
     *
     * @param context to be used
     */
    public GlobalSharedPreferences(Context context) {
        super(context);
    }

    public boolean isGoogleGamesHadBeenSigned() {
        return getPreferences().getBoolean(PREF_GOOGLE_GAMES_SIGNED, false);
    }

    /**
     * Uses commit rather than apply, so the write is synchronous and its success flag reaches the
     * caller.
     */
    public boolean setGoogleGamesSigned() {
        return getPreferencesEditor().putBoolean(PREF_GOOGLE_GAMES_SIGNED, true).commit();
    }

    public int getUserCoins() {
        // 40 is the starting balance when nothing has been stored yet.
        return getPreferences().getInt(PREF_USER_COINS, 40);
    }

    /**
     * Reads through getUserCoins, so the first add on a fresh install builds on the default:
     * adding 10 stores 50.
     */
    public void addUserCoins(int coins) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt(PREF_USER_COINS, getUserCoins() + coins);

        editor.apply();
    }

    public int getUserGlobalScore() {
        return getPreferences().getInt(PREF_USER_GLOBAL_SCORE, 0);
    }

    public void addUserGlobalScore(int score) {
        int globalScore = getUserGlobalScore();
        getPreferencesEditor().putInt(PREF_USER_GLOBAL_SCORE, globalScore + score).apply();
    }

    /**
     * Overwrites the score, unlike addUserGlobalScore, which adds to the stored value.
     */
    public void setUserGlobalScore(int score) {
        getPreferencesEditor().putInt(PREF_USER_GLOBAL_SCORE, score).apply();
    }

    /**
     * No lower bound is checked: with the default 40, removing 50 stores -10.
     */
    public void removeUserCoins(int coins) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt(PREF_USER_COINS, getUserCoins() - coins);

        editor.apply();
    }

    public void setFanPageLiked() {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(PREF_FAN_PAGE_LIKED, true);
        editor.apply();
    }

    public boolean isFanPageLiked() {
        return getPreferences().getBoolean(PREF_FAN_PAGE_LIKED, false);
    }

    /**
     * Stores now plus two hours in epoch milliseconds, so a call at 10:00 records 12:00, a future
     * moment rather than the moment of sharing.
     */
    public void setShopAppShareDate() {
        Date date = new Date();
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(PREF_SHOP_APP_SHARE_DATE, date.getTime() + TimeUnit.HOURS.toMillis(2));
        editor.apply();
    }

    /**
     * Returns the epoch when setShopAppShareDate was never called.
     */
    public Date getShopAppShareDate() {
        long shopAppShareDate = getPreferences().getLong(PREF_SHOP_APP_SHARE_DATE, 0);
        return new Date(shopAppShareDate);
    }

    public void setFunFactListTooltipSeen() {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(PREF_FUN_FACT_LIST_TOOLTIP_SEEN, true);
        editor.apply();
    }

    public boolean isFunFactListTooltipSeen() {
        return getPreferences().getBoolean(PREF_FUN_FACT_LIST_TOOLTIP_SEEN, false);
    }

    /**
     * These keys are literal strings, not class constants, and default to true, so notifications
     * count as on until false is stored.
     */
    public boolean isNotificationsRandomQuestionOn() {
        return getPreferences().getBoolean("notifications_random_question", true);
    }

    public boolean isNotificationsAbsenceOn() {
        return getPreferences().getBoolean("notifications_absence", true);
    }

    /**
     * Reads true until setFirstRun is called, because setFirstRun stores false.
     */
    public boolean isFirstRun() {
        return getPreferences().getBoolean(PREF_FIRST_RUN, true);
    }

    public void setFirstRun() {
        getPreferencesEditor().putBoolean(PREF_FIRST_RUN, false).apply();
    }

    public boolean isInstagramFollowed() {
        return getPreferences().getBoolean(PREF_INSTAGRAM_FOLLOWED, false);
    }

    public void setInstagramFollowed() {
        getPreferencesEditor().putBoolean(PREF_INSTAGRAM_FOLLOWED, true).apply();
    }

    @Override
    public boolean isTwitterFollowed() {
        return getPreferences().getBoolean(PREF_TWITTER_FOLLOWED, false);
    }

    @Override
    public void setTwitterFollowed() {
        getPreferencesEditor().putBoolean(PREF_TWITTER_FOLLOWED, true).apply();
    }

    @Override
    public long getLastDoubleCoinsUse() {
        // new Date(0).getTime() is 0, so an unset value reads as the epoch.
        Date date = new Date(0);
        return getPreferences().getLong(PREF_LAST_DOUBLE_COINS_USE, date.getTime());
    }

    @Override
    public void setLastDoubleCoinsUse(long use) {
        getPreferencesEditor().putLong(PREF_LAST_DOUBLE_COINS_USE, use).apply();
    }

    @Override
    public boolean isUseOriginalTitleEnabled() {
        return getPreferences().getBoolean(PREF_USE_ORIGINAL_TITLES, false);
    }
}

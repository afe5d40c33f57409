/*
 * Declares the app-wide settings contract: coin and score counters, one-time flags for social
 * actions and tooltips, notification switches, a share timestamp, a double-coins timestamp and an
 * original-titles switch. GlobalSharedPreferences implements it over Android shared preferences.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import java.util.Date;

public interface GlobalPreferences {
    /**
     * Public key constant, used by GlobalSharedPreferences when it reads the original-titles
     * switch.
     */
    String PREF_USE_ORIGINAL_TITLES = "PREF_USE_ORIGINAL_TITLES";

    boolean isGoogleGamesHadBeenSigned();

    /**
     * The only setter here that returns a value, which is the success flag of the write.
     */
    boolean setGoogleGamesSigned();

    int getUserCoins();

    void addUserCoins(int coins);

    int getUserGlobalScore();

    void addUserGlobalScore(int score);

    void setUserGlobalScore(int score);

    void removeUserCoins(int coins);

    void setFanPageLiked();

    boolean isFanPageLiked();

    void setShopAppShareDate();

    Date getShopAppShareDate();

    void setFunFactListTooltipSeen();

    boolean isFunFactListTooltipSeen();

    boolean isNotificationsRandomQuestionOn();

    boolean isNotificationsAbsenceOn();

    boolean isFirstRun();

    void setFirstRun();

    boolean isInstagramFollowed();

    void setInstagramFollowed();

    boolean isTwitterFollowed();

    void setTwitterFollowed();

    long getLastDoubleCoinsUse();
    void setLastDoubleCoinsUse(long use);

    boolean isUseOriginalTitleEnabled();
}

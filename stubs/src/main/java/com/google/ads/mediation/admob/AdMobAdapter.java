package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob network adapter class (play-services-ads, not served here). It only names
 * the network whose extras an AdRequest carries.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}

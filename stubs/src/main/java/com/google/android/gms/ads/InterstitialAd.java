package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: an ad loads at once; showing it opens a plain
 * "Ad" dialog over the activity and uses the ad up.
 */
public class InterstitialAd {

    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Every unit gets the same stand-in ad. */
    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void show() {
        if (!loaded || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

/*
 * Loads and shows a rewarded video ad and reports earned rewards to a single registered listener.
 * The constructor registers this object as the ad's listener and starts a preload. show() plays a
 * loaded ad at once, or opens a progress dialog and requests a load; the load callback then plays
 * the ad only while that dialog is still wanted. canShowAd and the dialog field are shared between
 * show() and the ad callbacks, and onRewarded reports the reward type that show() saved. Hosts
 * must forward their resume, pause and destroy calls.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdManager implements RewardedVideoAdListener {

    private RewardedAdListener listener;
    private final RewardedVideoAd rewardedAd;
    private AdRequest adRequest;
    private MaterialDialog mdProgressLoadRewardedAd;
    /**
     * Set by show() and cleared when the progress dialog is dismissed, either by the user or by
     * the load callback, so a load that finishes after the user gave up does not pop up an ad.
     */
    private boolean canShowAd;
    /**
     * Holds the value from the latest show() call, and a reward that arrives later reports it. A
     * second show() before the reward overwrites the first value.
     */
    private int rewardType;
    private final String rewardedAdId;

    public AdManager(Context context, AdRequest adRequest) {
        this.adRequest = adRequest;
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAdId = context.getApplicationContext().getString(R.string.ad_game_rewarded);
        rewardedAd.setRewardedVideoAdListener(this);

        loadAd();
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is cleared only when the same instance is passed, so a screen that unregisters
     * late cannot remove a listener another screen has set since.
     */
    public void removeListener(RewardedAdListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private void loadAd() {
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd(rewardedAdId, adRequest);
        }
    }

    private void buildProgressDialog(Activity activity) {
        mdProgressLoadRewardedAd = new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .content(R.string.loading_ad_content)
                .progress(true, 0)
                .dismissListener(dialog -> canShowAd = false)
                .build();
    }

    public void show(Activity activity, int rewardType) {
        this.rewardType = rewardType;
        canShowAd = true;
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            // A fresh dialog is built on every show that finds no loaded ad. It is bound to the
            // given activity and replaces any earlier dialog in the field.
            buildProgressDialog(activity);

            if (mdProgressLoadRewardedAd != null && !mdProgressLoadRewardedAd.isShowing()) {
                mdProgressLoadRewardedAd.show();
            }
            loadAd();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Show the ad only if the user is still waiting on the progress dialog
        if ((mdProgressLoadRewardedAd != null) && canShowAd) {
            canShowAd = false;
            mdProgressLoadRewardedAd.dismiss();
            rewardedAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts preloading the next ad so a later show() can play it without waiting.
        loadAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        if (listener != null) {
            listener.onRewarded(rewardType);
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        if (mdProgressLoadRewardedAd != null && mdProgressLoadRewardedAd.isShowing()) {
            // The error is shown only while the user is waiting on the dialog, which then closes.
            // Failures of background preloads stay silent. No new load is requested here: the
            // next show call requests one.
            EsToast.error(mdProgressLoadRewardedAd.getContext(), R.string.error_loading_ad);
            mdProgressLoadRewardedAd.dismiss();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    public void onResume(Context context) {
        if (rewardedAd != null) {
            rewardedAd.resume(context);
        }
    }

    public void onPause(Context context) {
        if (rewardedAd != null) {
            rewardedAd.pause(context);
        }
    }

    public void onDestroy(Context context) {
        if (rewardedAd != null) {
            rewardedAd.destroy(context);
        }
        // With the dialog dropped, the load and failure callbacks skip their dialog branches after
        // the host is destroyed.
        mdProgressLoadRewardedAd = null;
    }

    public interface RewardedAdListener {
        void onRewarded(int rewardType);
    }

    public static class RewardType {
        public static final int DOUBLE_COINS = 1;
        public static final int EXTRA_SHOP_COINS = 2;
    }
}

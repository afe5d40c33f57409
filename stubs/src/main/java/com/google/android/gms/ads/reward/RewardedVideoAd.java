package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' RewardedVideoAd: a video loads at once; showing it plays it to
 * the end, reporting opened, started, rewarded (one "reward"), completed and closed, and uses it up.
 */
public class RewardedVideoAd {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public String getType() {
            return "reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public void show() {
        if (!loaded || listener == null) {
            return;
        }
        loaded = false;
        RewardedVideoAdListener l = listener;
        l.onRewardedVideoAdOpened();
        l.onRewardedVideoStarted();
        l.onRewarded(REWARD);
        l.onRewardedVideoCompleted();
        l.onRewardedVideoAdClosed();
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}

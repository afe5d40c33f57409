package com.google.android.gms.ads.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' RewardedVideoAd: a video loads at once, or fails to load with the
 * network error code (2) while the device is offline; showing it plays it to the end, reporting
 * opened, started, rewarded (one "reward"), completed and closed, and uses it up.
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

    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            if (listener != null) {
                listener.onRewardedVideoAdFailedToLoad(2);
            }
            return;
        }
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

package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;
import android.os.Bundle;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dagger.Provides;

@dagger.Module
public class AdsModule {

    /**
     * A new AdRequest is built for each injection, so it follows the ads consent stored at that
     * time: answer 4 (non-personalized) asks the network for non-personalized ads ("npa").
     */
    @Provides
    AdRequest provideAdRequest(ConsentPreferences consentPreferences) {
        Bundle extras = new Bundle();
        if (consentPreferences.getConsentAnswer("ADS_CONSENT") == 4) extras.putString("npa", "1");
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    @PerApp
    @Provides
    AdManager provideAdManager(Context context, AdRequest adRequest) {
        return new AdManager(context, adRequest);
    }
}

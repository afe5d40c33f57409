package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.google.android.gms.ads.AdRequest;

import dagger.Provides;

@dagger.Module
public class AdsModule {

    /**
     * One AdRequest is built per app scope and shared by everything that injects it, including
     * AdManager.
     */
    @PerApp
    @Provides
    AdRequest provideAdRequest(ConsentPreferences consentPreferences) {
        return new AdRequest.Builder()
                .build();
    }

    @PerApp
    @Provides
    AdManager provideAdManager(Context context, AdRequest adRequest) {
        return new AdManager(context, adRequest);
    }
}

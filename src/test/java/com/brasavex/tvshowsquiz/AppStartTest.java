/*
 * Checks the app's launcher start under Robolectric: a first run goes from the ads consent screen
 * through the splash to the main menu, and a later launch reaches the menu directly. The first
 * test also reads BaseActivity's private adRequest field by reflection to check that the consent
 * choice reaches the AdMob request.
 */
package com.brasavex.tvshowsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartAsksForAdsConsentThenOpensTheMenuAndLaterStartsGoStraightThere() throws Exception {
        // With no stored consent, the launcher's first screen must be the consent activity, and
        // the non-personalized button moves on to the splash.
        Activity consent = AppRun.next(AppRun.launch(), ConsentActivity.class);
        consent.findViewById(R.id.bConsentAdsNonPersonalized).performClick();

        Activity splash = AppRun.next(consent, SplashActivity.class);
        // The answer stored under ADS_CONSENT must be 4 after that click.
        assertEquals(4, new ConsentPreferences(consent).getConsentAnswer("ADS_CONSENT"));
        MainActivity menu = AppRun.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing()); // back from the menu leaves the app
        Field adRequest = BaseActivity.class.getDeclaredField("adRequest");
        adRequest.setAccessible(true);
        // AdMob reads "npa" set to "1" in the adapter's extras as a request for non-personalized
        // ads.
        assertEquals("1", ((AdRequest) adRequest.get(menu)).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // Consent is stored now, so a second launch must lead to the menu.
        AppRun.next(AppRun.launch(), MainActivity.class);
    }

    @Test
    public void returningUserGoesFromTheLauncherToTheMenu() {
        AppRun.toMenu();
    }
}

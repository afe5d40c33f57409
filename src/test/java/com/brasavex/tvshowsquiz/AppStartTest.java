package com.brasavex.tvshowsquiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartAsksForAdsConsentThenOpensTheMenuAndLaterStartsGoStraightThere() {
        Activity consent = AppRun.next(AppRun.launch(), ConsentActivity.class);
        consent.findViewById(R.id.bConsentAdsPersonalized).performClick();

        Activity splash = AppRun.next(consent, SplashActivity.class);
        assertEquals(3, new ConsentPreferences(consent).getConsentAnswer("ADS_CONSENT"));
        AppRun.next(splash, MainActivity.class);

        AppRun.next(AppRun.launch(), MainActivity.class);
    }

    @Test
    public void returningUserGoesFromTheLauncherToTheMenu() {
        AppRun.toMenu();
    }
}

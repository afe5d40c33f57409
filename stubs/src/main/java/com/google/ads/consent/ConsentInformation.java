package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google consent SDK's ConsentInformation. The consent status is kept in the
 * app's SharedPreferences. No consent server is reachable here, so the request location stays
 * unknown (treated like the EEA, as the SDK does) and no ad providers are listed.
 */
public class ConsentInformation {

    private static final String PREFS = "google_ads_consent";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public List<AdProvider> getAdProviders() {
        return new ArrayList<>();
    }
}

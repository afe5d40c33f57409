package com.brasavex.libraries.consents.model

import android.content.Context

import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

class ConsentUtils {

    /**
     * Outside the EEA the ads consent is stored as personalized (3), as for a hidden ads page.
     * The stored ads answer is then applied to the consent SDK.
     */
    fun updateConsent(context: Context) {
        val consentInformation = ConsentInformation.getInstance(context)
        val preferences = ConsentPreferences(context)
        if (!consentInformation.isRequestLocationInEeaOrUnknown) {
            preferences.updateConsent("ADS_CONSENT", 3)
        }
        when (preferences.getConsentAnswer("ADS_CONSENT")) {
            3 -> consentInformation.consentStatus = ConsentStatus.PERSONALIZED
            4 -> consentInformation.consentStatus = ConsentStatus.NON_PERSONALIZED
        }
    }
}

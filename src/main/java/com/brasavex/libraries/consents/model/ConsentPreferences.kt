package com.brasavex.libraries.consents.model

import android.content.Context
import android.content.SharedPreferences

import com.brasavex.libraries.consents.ConsentsConfig

private const val PREFERENCES_NAME = "consents"

/**
 * Stores one answer per consent id: 0 not answered, 1 agree, -1 disagree, 3 personalized ads,
 * 4 non-personalized ads, 5/6/7 age under 13, 13 to 17, 18 and over.
 */
class ConsentPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun updateConsent(consentId: String, value: Int) {
        preferences.edit().putInt(consentId, value).apply()
    }

    fun getConsentAnswer(consentId: String): Int = preferences.getInt(consentId, 0)

    /**
     * True when every page of [ConsentsConfig.pages] has a stored answer other than 0.
     */
    fun isAllConsentsAnswered(): Boolean = ConsentsConfig.pages.all { getConsentAnswer(it.id) != 0 }
}

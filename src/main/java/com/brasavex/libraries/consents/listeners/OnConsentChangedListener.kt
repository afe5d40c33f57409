/*
 * Callback that reports a consent id with its new integer value.
 */
package com.brasavex.libraries.consents.listeners

interface OnConsentChangedListener {
    fun onConsentChanged(consentId: String, value: Int)
}

/*
 * Callback that receives the Activity, which may be null.
 */
package com.brasavex.libraries.consents.listeners

import android.app.Activity

interface OnConsentAdFreeListener {
    fun onConsentAdFreeClick(activity: Activity?)
}

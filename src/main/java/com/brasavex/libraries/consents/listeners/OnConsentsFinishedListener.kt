package com.brasavex.libraries.consents.listeners

import android.content.Context

/**
 * Called once the last consent page is answered. A single method, so Java callers can pass a
 * lambda.
 */
interface OnConsentsFinishedListener {
    fun onConsentsFinished(context: Context?)
}

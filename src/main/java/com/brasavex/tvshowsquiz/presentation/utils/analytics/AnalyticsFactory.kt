package com.brasavex.tvshowsquiz.presentation.utils.analytics

import android.content.Context
import com.brasavex.tvshowsquiz.domain.LogHelper

/**
 * App-wide analytics entry point. No analytics service is reachable, so events and exceptions go
 * to the log through LogHelper.
 */
object AnalyticsFactory {
    private const val TAG = "AnalyticsFactory"

    fun init(context: Context) {
        LogHelper.d(TAG, "init: " + context.packageName, null)
    }

    fun logEvent(name: String) {
        LogHelper.d(TAG, "event: $name", null)
    }

    fun logException(tag: String, method: String, e: Throwable) {
        LogHelper.e(tag, method, e)
    }

    fun logException(tag: String, method: String, message: String, e: Throwable) {
        LogHelper.e(tag, "$method: $message", e)
    }
}

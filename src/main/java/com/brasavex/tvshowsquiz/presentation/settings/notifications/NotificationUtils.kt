package com.brasavex.tvshowsquiz.presentation.settings.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/** With create false it only looks up an existing PendingIntent (null when none); with true it creates one. */
@JvmOverloads
fun Intent.toPendingIntent(context: Context, code: Int, create: Boolean = false): PendingIntent? {
    val flag = if (create) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_NO_CREATE
    return PendingIntent.getBroadcast(context, code, this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or flag
            else
                flag
    )
}

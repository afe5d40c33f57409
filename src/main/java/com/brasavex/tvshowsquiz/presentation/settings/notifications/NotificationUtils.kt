package com.brasavex.tvshowsquiz.presentation.settings.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

fun Intent.toPendingIntent(context: Context, code: Int): PendingIntent? {
    return PendingIntent.getBroadcast(context, code, this,
            if (Build.VERSION.SDK_INT >= 23)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            else
                PendingIntent.FLAG_NO_CREATE
    )
}

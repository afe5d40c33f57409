/*
 * Static pass-throughs to android.util.Log at debug and error level, each logging the message and
 * throwable under the tag.
 */
package com.brasavex.tvshowsquiz.domain;

import android.util.Log;

public class LogHelper {

    private LogHelper() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}

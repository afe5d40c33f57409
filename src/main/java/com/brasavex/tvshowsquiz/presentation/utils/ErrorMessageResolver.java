/*
 * Maps a Throwable to a user-facing string resource id by checking its class in a fixed order;
 * subclasses match their parent types.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import com.brasavex.tvshowsquiz.R;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.concurrent.TimeoutException;

public class ErrorMessageResolver {

    @SuppressWarnings("InjectedReferences")
    public int resolve(Throwable throwable) {
        // Connection refusals share the timeout message, so a ConnectException and a
        // SocketTimeoutException both yield error_request_timed_out. Anything unmatched, including
        // null, for which instanceof is false, gets unexpected_error.
        if ((throwable instanceof TimeoutException)
                || (throwable instanceof SocketTimeoutException)
                || (throwable instanceof ConnectException)) {

            return R.string.error_request_timed_out;
        } else if (throwable instanceof UnknownHostException) {

            return R.string.error_unknown_host;
        } else if (throwable instanceof MalformedJsonException) {

            return R.string.error_malformed_json;
        } else if (throwable instanceof SQLException) {

            return R.string.error_sql_exception;
        } else {

            return R.string.unexpected_error;
        }
    }
}

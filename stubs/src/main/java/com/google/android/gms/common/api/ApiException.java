package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ApiException: a failure carrying its Status code.
 */
public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}

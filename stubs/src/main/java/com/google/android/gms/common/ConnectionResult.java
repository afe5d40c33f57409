package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (play-services-base is left out: it needs the Play
 * services app): the result codes the project reads.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
}

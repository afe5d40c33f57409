package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served here). The stand-in ads
 * need no targeting, so a request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

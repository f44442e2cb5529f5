package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest, which no registry serves: an empty request.
 */
public class AdRequest {

    /**
     * This stub's Builder takes no options, unlike the SDK's.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

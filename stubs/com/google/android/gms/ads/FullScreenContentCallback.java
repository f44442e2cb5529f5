/*
 * The methods are abstract here, while the SDK's have empty bodies.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback; the SDK is not served.
 * onAdDismissedFullScreenContent reports the ad closed.
 */
public abstract class FullScreenContentCallback {

    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();
}

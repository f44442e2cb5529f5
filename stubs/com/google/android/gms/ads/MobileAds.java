package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/**
 * Stand-in for Google Mobile Ads' MobileAds, which no registry serves: initialisation completes at
 * once, with no adapters.
 */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This stub calls back before initialize returns, unlike the SDK, which completes
        // asynchronously.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}

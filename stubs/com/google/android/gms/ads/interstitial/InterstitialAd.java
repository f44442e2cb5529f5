package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import c.b.b.a.a.j;
import c.b.b.a.a.k;
import c.b.b.a.a.y.a_2;
import c.b.b.a.a.y.b_2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves. A load answers on the
 * main thread: an empty ad unit id fails, any other gives a loaded ad. show displays nothing and
 * reports the ad closed, on the main thread, to the callback set by then.
 */
public class InterstitialAd {

    private j fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.a(new k());
            } else {
                callback.b(new a_2());
            }
        });
    }

    public void setFullScreenContentCallback(j callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.b();
            }
        });
    }
}

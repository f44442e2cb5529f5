package c.b.b.a.a.y;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' loaded interstitial under its shrunk name; the SDK is not served.
 */
public class a_2 extends InterstitialAd {
}

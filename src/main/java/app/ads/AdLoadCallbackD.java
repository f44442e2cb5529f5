/*
 * Load callback for the resetInterstitialAd slot of MainActivity: a successful load stores the ad
 * there, and a failed load sets the field to null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.solredex.darkMode.MainActivity;

public class AdLoadCallbackD extends InterstitialAdLoadCallback{

      public final MainActivity activity;


      public AdLoadCallbackD(MainActivity activity){this.activity = activity;}


      /**
       * Stores the loaded ad as resetInterstitialAd.
       */
      @Override public void onAdLoaded( InterstitialAd ad ){
            activity.resetInterstitialAd = ad;
      }


      /**
       * A failure also discards any earlier resetInterstitialAd, so the field is null until a
       * later load succeeds.
       */
      @Override public void onAdFailedToLoad( LoadAdError error ){activity.resetInterstitialAd = null;}

}

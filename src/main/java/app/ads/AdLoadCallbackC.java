/*
 * Load callback for the interstitialAd slot of MainActivity: a successful load stores the ad
 * there, and a failed load sets the field to null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.solredex.darkMode.MainActivity;

public class AdLoadCallbackC extends InterstitialAdLoadCallback{

      public final MainActivity activity;


      public AdLoadCallbackC(MainActivity activity){this.activity = activity;}


      /**
       * Stores the loaded ad as interstitialAd.
       */
      @Override public void onAdLoaded( InterstitialAd ad ){
            activity.interstitialAd = ad;
      }


      /**
       * A failure also discards any ad stored earlier, so callers must check for null.
       */
      @Override public void onAdFailedToLoad( LoadAdError error ){
            activity.interstitialAd = null;
      }

}

/*
 * Full-screen content callback that clears the activity's resetInterstitialAd once that ad is
 * dismissed, so a shown ad is not kept; showing it changes nothing.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.solredex.darkMode.MainActivity;

public class AdClosedCallbackD extends FullScreenContentCallback{

  public final MainActivity activity;


  public AdClosedCallbackD( MainActivity activity) {this.activity = activity;}


  /**
   * Clears the activity's resetInterstitialAd reference when the ad is closed.
   */
  @Override
  public void onAdDismissedFullScreenContent(){activity.resetInterstitialAd = null;}


  @Override
  public void onAdShowedFullScreenContent(){}

}

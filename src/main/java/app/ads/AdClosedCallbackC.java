package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.solredex.darkMode.MainActivity;

public class AdClosedCallbackC extends FullScreenContentCallback{

  public final MainActivity activity;


  public AdClosedCallbackC( MainActivity activity) {this.activity = activity;}


  /**
   * Clears the activity's interstitialAd reference when the ad is closed.
   */
  @Override
  public void onAdDismissedFullScreenContent(){activity.interstitialAd = null;}


  @Override
  public void onAdShowedFullScreenContent(){}

}

package app.ads;

import c.b.b.a.a.j;

import com.solredex.darkMode.MainActivity;

public class AdClosedCallbackD extends j{

  public final MainActivity activity;


  public AdClosedCallbackD( MainActivity activity) {this.activity = activity;}


  /**
   * Clears the activity's resetInterstitialAd reference whenever b is called.
   */
  @Override
  public void b(){activity.resetInterstitialAd = null;}


  @Override
  public void a(){}

}

package app.ads;

import c.b.b.a.a.j;

import com.solredex.darkMode.MainActivity;

public class AdClosedCallbackC extends j{

  public final MainActivity activity;


  public AdClosedCallbackC( MainActivity activity) {this.activity = activity;}


  /**
   * Clears the activity's interstitialAd reference whenever b is called.
   */
  @Override
  public void b(){activity.interstitialAd = null;}


  @Override
  public void a(){}

}

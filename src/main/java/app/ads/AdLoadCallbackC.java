package app.ads;

import c.b.b.a.a.k;
import c.b.b.a.a.y.a_2;
import c.b.b.a.a.y.b_2;

import com.solredex.darkMode.MainActivity;

public class AdLoadCallbackC extends b_2{

      public final MainActivity activity;


      public AdLoadCallbackC(MainActivity activity){this.activity = activity;}


      /**
       * Stores the result as interstitialAd; anything other than an a_2 throws ClassCastException.
       */
      @Override public void b( Object adResult ){
            a_2 ad = (a_2) adResult;
            activity.interstitialAd = ad;
      }


      /**
       * Clears interstitialAd on error.
       */
      @Override public void a( k error ){
            activity.interstitialAd = null;
      }

}

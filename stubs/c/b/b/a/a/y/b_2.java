package c.b.b.a.a.y;

import c.b.b.a.a.k;

/**
 * Stand-in for Google Mobile Ads' interstitial load callback under its shrunk name; the SDK is not
 * served. b gets the loaded ad, a the load error.
 */
public abstract class b_2 {

    public abstract void b(Object ad);

    public abstract void a(k error);
}

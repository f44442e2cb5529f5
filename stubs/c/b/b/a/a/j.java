package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback under its shrunk name; the SDK is
 * not served. b() reports the ad closed.
 */
public abstract class j {

    public abstract void a();

    public abstract void b();
}

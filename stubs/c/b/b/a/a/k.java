package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' load error under its shrunk name; the SDK is not served.
 */
public class k {
}

/*
 * Holds the attribute array that ColorSeekBar reads by position through obtainStyledAttributes.
 */
package app.ads;

public final class StyleableAttrs  {
  public static final int[] attrs = new int[]{
        2130968619, 2130968634, 2130968636, 2130968643,
        2130968717, 2130968727, 2130968909,
        2130968957, 2130969050
  };
}

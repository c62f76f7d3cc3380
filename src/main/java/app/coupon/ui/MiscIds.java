/*
 * Two small int constants, 14 and 21, set at class initialization.
 */
package app.coupon.ui;

public class MiscIds {

  public static final int SPACING_SMALL;
  public static final int SPACING_LARGE;

  static {
    SPACING_SMALL = 14;
    SPACING_LARGE = 21;
  }
}

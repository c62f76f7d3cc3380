/*
 * Two int id constants assigned once in a static initializer block.
 */
package app.coupon.ui;

public final class ColorIds {

  public static final int COLOR_PRIMARY;
  public static final int COLOR_ACCENT;

  static {
    COLOR_PRIMARY = 2131099941;
    COLOR_ACCENT = 2131099943;
  }
}

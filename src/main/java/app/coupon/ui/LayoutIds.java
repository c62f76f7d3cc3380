/*
 * Two int id constants, fixed when the class initializes.
 */
package app.coupon.ui;

public final class LayoutIds {

  public static final int LAYOUT_ITEM;
  public static final int LAYOUT_HEADER;

  static {
    LAYOUT_ITEM = 2131558739;
    LAYOUT_HEADER = 2131558751;
  }
}

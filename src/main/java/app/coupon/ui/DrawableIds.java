/*
 * A single int id constant assigned in a static initializer.
 */
package app.coupon.ui;

public final class DrawableIds {

  public static final int ICON_BACK;

  static {
    ICON_BACK = 2131165623;
  }

}

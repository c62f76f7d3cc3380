/*
 * Four int view-id constants assigned in a static block; as non-constant expressions they can't be
 * switch case labels.
 */
package app.coupon.ui;

public final class ViewIds {

  public static final int VIEW_TOOLBAR;
  public static final int VIEW_TITLE;
  public static final int VIEW_CONTENT;
  public static final int VIEW_SUBMIT;

  static {
    VIEW_TOOLBAR = 2131362726;
    VIEW_TITLE = 2131362729;
    VIEW_CONTENT = 2131362739;
    VIEW_SUBMIT = 2131362742;
  }
}

/*
 * Collects view ids from the app's R.id into one class of int fields, so this package's views can
 * find views by these names; each field copies one R.id value and holds no logic.
 */
package app.extracharge;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used by the app's views, as resource ids. */
public final class ResourceIds {
  /**
   * DIVIDER and divider both read R.id.divider, because the imported R is the same class the
   * qualified names spell out; either name finds the same view.
   */
  public static final int DIVIDER = R.id.divider;
  public static final int card_root = R.id.card_root;
  public static final int fifth_view = R.id.fifth_view;
  public static final int first_view = R.id.first_view;
  public static final int fourth_view = R.id.fourth_view;
  public static final int second_view = R.id.second_view;
  public static final int sixth_view = R.id.sixth_view;
  public static final int third_view = R.id.third_view;
  public static final int titleText = R.id.titleText;
  public static final int check_box = com.kakao.beauty.taldanor.R.id.check_box;
  public static final int divider = com.kakao.beauty.taldanor.R.id.divider;
  public static final int title_text = com.kakao.beauty.taldanor.R.id.title_text;
  public static final int backgroundView = com.kakao.beauty.taldanor.R.id.backgroundView;
  public static final int barrier = com.kakao.beauty.taldanor.R.id.barrier;
}

/*
 * Each field holds a color resource id, not a color value, so callers still resolve it through a
 * Context or Resources before drawing.
 */
package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** Resource ids used by the app's views. */
public final class ColorIds {
  public static final int circleImageBorder = R.color.designer_circle_image_border;
  public static final int couponBackground = R.color.designer_coupon_background;
  public static final int timeSaleBackground = R.color.designer_time_sale_background;
  public static final int BORDER_COLOR = com.kakao.beauty.taldanor.R.color.extra_charge_border;
}

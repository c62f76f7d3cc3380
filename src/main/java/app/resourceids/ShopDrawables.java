package app.resourceids;

import com.kakao.beauty.taldanor.R;

/** Backgrounds of the shop benefit labels and text colours of the shop request button. */
public final class ShopDrawables {
  public static final int timeSaleBackground = R.drawable.bg_shop_benefit_time_sale;
  public static final int couponBackground = R.drawable.bg_shop_benefit_coupon;
  public static final int TIME_SALE_BACKGROUND = timeSaleBackground;
  public static final int COUPON_BACKGROUND = couponBackground;
  public static final int requestTextColor = R.color.shop_request_text;
  public static final int requestedTextColor = R.color.shop_requested_text;
}

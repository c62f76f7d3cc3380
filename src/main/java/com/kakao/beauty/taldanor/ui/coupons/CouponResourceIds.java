package com.kakao.beauty.taldanor.ui.coupons;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class CouponResourceIds {
  public static final int couponUsageInfoDesignerTitle = R.string.coupon_usage_info_designer_title;
  public static final int couponUsageInfoMenuTitle = R.string.coupon_usage_info_menu_title;
  public static final int couponUsageInfoShopTitle = R.string.coupon_usage_info_shop_title;
}

/*
 * Names the coupon package's layout resources by copying ids from the app's R.
 */
package com.kakao.beauty.taldanor.ui.coupons;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class CouponLayouts {
  /**
   * couponInfoLayout and couponUsageInfoItemLayoutId both hold the usage-info row layout, so
   * either inflates the same row and a change to that layout shows in both uses.
   */
  public static final int couponInfoLayout = R.layout.item_coupon_usage_info;
  public static final int couponScanLayoutId = R.layout.fragment_coupon_scan;
  public static final int couponSummaryLayoutId = R.layout.include_coupons_number_info_message;
  public static final int couponUsageInfoDialogLayoutId = R.layout.fragment_coupon_usage_info_dialog;
  public static final int couponUsageInfoItemLayoutId = R.layout.item_coupon_usage_info;
  public static final int couponsLayoutId = R.layout.fragment_coupons;
  public static final int ITEM_COUPON = R.layout.item_coupon;
  public static final int ITEM_DOWNLOADABLE_COUPON = R.layout.item_downloadable_coupon;
}

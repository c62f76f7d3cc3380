/*
 * Returns the fully qualified class-name string used as the coupon-usage ViewModel's key.
 */
package com.kakao.beauty.taldanor.ui.coupons.info;

public final class CouponUsageInfoViewModelKeyHolder {
   public static String viewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel";
   }
}

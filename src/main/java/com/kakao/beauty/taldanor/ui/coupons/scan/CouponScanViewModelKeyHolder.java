/*
 * Returns the fully qualified class-name string used as the coupon-scan ViewModel's key.
 */
package com.kakao.beauty.taldanor.ui.coupons.scan;

public final class CouponScanViewModelKeyHolder {
   public static String viewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel";
   }
}

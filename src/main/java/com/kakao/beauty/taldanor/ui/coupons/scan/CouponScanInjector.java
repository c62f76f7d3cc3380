/*
 * Declares the single member-injection entry point for the coupon-scan fragment.
 */
package com.kakao.beauty.taldanor.ui.coupons.scan;

public interface CouponScanInjector {
   void injectCouponScanFragment(CouponScanFragment fragment);
}

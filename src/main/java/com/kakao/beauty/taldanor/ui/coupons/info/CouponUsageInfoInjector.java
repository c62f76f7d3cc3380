/*
 * Declares the single member-injection entry point for the coupon-usage dialog fragment.
 */
package com.kakao.beauty.taldanor.ui.coupons.info;

public interface CouponUsageInfoInjector {
   void injectCouponUsageInfoFragment(CouponUsageInfoDialogFragment fragment);
}

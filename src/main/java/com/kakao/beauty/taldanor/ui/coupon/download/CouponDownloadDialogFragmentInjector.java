/*
 * Declares the entry point that Hilt_CouponDownloadDialogFragment.inject casts its generated
 * component to in order to inject the fragment.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public interface CouponDownloadDialogFragmentInjector {
  void injectCouponDownloadDialogFragment(CouponDownloadDialogFragment fragment);
}

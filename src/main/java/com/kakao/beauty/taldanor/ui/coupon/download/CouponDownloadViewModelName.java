/*
 * Returns the view-model's fully qualified class name as a string literal, so renaming that class
 * does not change this value.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public final class CouponDownloadViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewModel";
  }
}

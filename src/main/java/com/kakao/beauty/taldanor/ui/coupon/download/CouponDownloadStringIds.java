/*
 * Holds two int ids, set once in a static initializer, so readers load them at run time rather
 * than inlining them as compile-time constants.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public final class CouponDownloadStringIds {
  public static final int firstStringId;
  public static final int secondStringId;
  static {
    firstStringId = 2132018039;
    secondStringId = 2132018675;
  }
}

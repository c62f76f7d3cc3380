/*
 * Holds three consecutive int ids, set in a static initializer, so they are read at run time and
 * not inlined as compile-time constants.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public final class CouponDownloadViewIds {
  public static final int firstViewId;
  public static final int secondViewId;
  public static final int thirdViewId;
  static {
    firstViewId = 2131362339;
    secondViewId = 2131362340;
    thirdViewId = 2131362341;
  }
}

/*
 * Holds the layout id that DataBinderMapperImpl maps to local index 1 and to the
 * fragment_coupon_download_dialog tag.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public final class CouponDownloadDialogLayoutIds {
  public static final int layoutId;
  static {
    layoutId = 2131558511;
  }
}

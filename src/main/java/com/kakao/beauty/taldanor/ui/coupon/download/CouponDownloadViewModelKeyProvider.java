/*
 * Returns CouponDownloadViewModelName's class-name string as the view-model key, after passing it
 * through Preconditions.checkProvidesResult and returning what that gives back.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

import di.internal.Preconditions;

public final class CouponDownloadViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(CouponDownloadViewModelName.viewModelClassName());
  }
}

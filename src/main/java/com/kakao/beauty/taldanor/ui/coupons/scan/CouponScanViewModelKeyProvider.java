/*
 * Passes the holder's class-name string through Preconditions.checkProvidesResult and returns its
 * result as the key.
 */
package com.kakao.beauty.taldanor.ui.coupons.scan;

import di.internal.Preconditions;

public final class CouponScanViewModelKeyProvider {
   public static String viewModelKey() {
      return Preconditions.checkProvidesResult(CouponScanViewModelKeyHolder.viewModelClassName());
   }
}

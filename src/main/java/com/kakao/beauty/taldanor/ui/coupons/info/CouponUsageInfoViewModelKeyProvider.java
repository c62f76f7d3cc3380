/*
 * Passes the holder's class-name string through Preconditions.checkProvidesResult and returns its
 * result as the key.
 */
package com.kakao.beauty.taldanor.ui.coupons.info;

import di.internal.Preconditions;

public final class CouponUsageInfoViewModelKeyProvider {
   public static String viewModelKey() {
      return Preconditions.checkProvidesResult(CouponUsageInfoViewModelKeyHolder.viewModelClassName());
   }
}

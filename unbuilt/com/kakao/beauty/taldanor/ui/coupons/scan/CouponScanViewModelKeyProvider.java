package com.kakao.beauty.taldanor.ui.coupons.scan;

/**
 * The key is recomputed from the holder's class-name string on every call.
 */
public final class CouponScanViewModelKeyProvider implements tg.a_2 {
   public static String viewModelKey() {
      return sg.d.d(CouponScanViewModelKeyHolder.viewModelClassName());
   }
}

/*
 * Returns the fully qualified ReservationCompleteViewModel class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.payment.complete;

public final class ReservationCompleteViewModelClassName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.payment.complete.ReservationCompleteViewModel";
  }
}

/*
 * Returns the fully qualified ViewModel class name as a fixed string constant.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel;

public final class ReservationCancelRequestViewModelName {
   public static String getViewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestViewModel";
   }
}

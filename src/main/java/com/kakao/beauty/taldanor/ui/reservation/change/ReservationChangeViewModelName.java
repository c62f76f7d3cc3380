/*
 * Returns the fully qualified ViewModel class name as a fixed string constant.
 */
package com.kakao.beauty.taldanor.ui.reservation.change;

public final class ReservationChangeViewModelName {
   public static String getViewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel";
   }
}

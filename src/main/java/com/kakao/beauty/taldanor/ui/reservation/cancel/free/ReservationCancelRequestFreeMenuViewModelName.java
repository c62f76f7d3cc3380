/*
 * Returns the fully qualified ViewModel class name as a fixed string constant, never null.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel.free;

public final class ReservationCancelRequestFreeMenuViewModelName {
   public static String getViewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuViewModel";
   }
}

/*
 * Supplies the fully qualified view model class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.reservation;

public final class ReservationViewModelNames {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.reservation.ReservationViewModel";
  }
}

package com.kakao.beauty.taldanor.ui.reservation.request;

/**
 * Holds the binary class name of {@code ReservationRequestViewModel}.
 */
public final class ReservationRequestViewModelName {
  /**
   * @return The binary name of {@code
   * com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel}
   */
  public static String getViewModelName() {
    // Must stay equal to the view model's fully qualified class name; renaming or moving that
    // class requires changing it.
    return "com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestViewModel";
  }
}

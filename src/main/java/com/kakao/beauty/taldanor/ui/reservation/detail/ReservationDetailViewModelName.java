package com.kakao.beauty.taldanor.ui.reservation.detail;

/**
 * Holds the binary class name of {@code ReservationDetailViewModel}.
 */
public final class ReservationDetailViewModelName {
  /**
   * @return The binary name of {@code
   * com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel}
   */
  public static String getViewModelName() {
    // Must equal the view model's fully qualified class name; moving or renaming that class means
    // updating this string.
    return "com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel";
  }
}

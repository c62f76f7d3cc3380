package com.kakao.beauty.taldanor.ui.reservation.request;

/**
 * Provides the key of {@code ReservationRequestViewModel}.
 */
public final class ReservationRequestViewModelKey implements tg.a_2 {
  /**
   * Returns the view model name, checked to be non-null.
   *
   * @return The key used for the view model
   */
  public static String getViewModelKey() {
    // Derived from the name string, so any change to the name changes the key.
    return sg.d.d(ReservationRequestViewModelName.getViewModelName());
  }
}

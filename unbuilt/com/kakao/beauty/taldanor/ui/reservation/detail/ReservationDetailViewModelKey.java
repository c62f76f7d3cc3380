package com.kakao.beauty.taldanor.ui.reservation.detail;

import di.internal.d;

/**
 * Provides the key of {@code ReservationDetailViewModel}.
 */
public final class ReservationDetailViewModelKey implements tg.a_2 {
  /**
   * Returns the view model name, checked to be non-null.
   *
   * @return The key used for the view model
   */
  public static String getViewModelKey() {
    // Derived from the name string, so the key changes whenever that name changes.
    return d.d(ReservationDetailViewModelName.getViewModelName());
  }
}

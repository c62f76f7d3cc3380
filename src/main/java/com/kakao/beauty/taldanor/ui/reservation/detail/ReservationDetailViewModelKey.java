package com.kakao.beauty.taldanor.ui.reservation.detail;

import dagger.internal.Preconditions;

/**
 * Provides the key of {@code ReservationDetailViewModel}.
 */
public final class ReservationDetailViewModelKey {
  /**
   * Returns the view model name, checked to be non-null.
   *
   * @return The key used for the view model
   */
  public static String getViewModelKey() {
    // Derived from the name string, so the key changes whenever that name changes.
    return Preconditions.checkNotNullFromProvides(ReservationDetailViewModelName.getViewModelName());
  }
}

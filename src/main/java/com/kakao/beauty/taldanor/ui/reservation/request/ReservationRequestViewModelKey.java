package com.kakao.beauty.taldanor.ui.reservation.request;

import dagger.internal.Preconditions;

/**
 * Provides the key of {@code ReservationRequestViewModel}.
 */
public final class ReservationRequestViewModelKey {
  /**
   * Returns the view model name, checked to be non-null.
   *
   * @return The key used for the view model
   */
  public static String getViewModelKey() {
    // Derived from the name string, so any change to the name changes the key.
    return Preconditions.checkNotNullFromProvides(ReservationRequestViewModelName.getViewModelName());
  }
}

package com.kakao.beauty.taldanor.ui.reservation.quick.dialog;

import dagger.internal.Preconditions;

/**
 * Provides the key of {@code QuickReservationDesignerEditingViewModel}.
 */
public final class QuickReservationDesignerEditingViewModelKey {
  /**
   * Returns the view model name, checked to be non-null.
   *
   * @return The key used for the view model
   */
  public static String getViewModelKey() {
    // Built from the name string, so changing that name changes this key too.
    return Preconditions.checkNotNullFromProvides(QuickReservationDesignerEditingViewModelName.getViewModelName());
  }
}

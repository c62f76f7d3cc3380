package com.kakao.beauty.taldanor.ui.reservation.quick.dialog;

/**
 * Holds the binary class name of {@code QuickReservationDesignerEditingViewModel}.
 */
public final class QuickReservationDesignerEditingViewModelName {
  /**
   * @return The binary name of {@code
   * com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel}
   */
  public static String getViewModelName() {
    // Has to match the view model's fully qualified class name; a package or class rename needs
    // this updated.
    return "com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel";
  }
}

/*
 * Single injection method; Hilt_QuickReservationDesignerEditingDialogFragment casts its component
 * to this type and passes itself.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog;

public interface QuickReservationDesignerEditingDialogFragmentInjector {
  void injectQuickReservationDesignerEditingDialogFragment(
      QuickReservationDesignerEditingDialogFragment quickReservationDesignerEditingDialogFragment);
}

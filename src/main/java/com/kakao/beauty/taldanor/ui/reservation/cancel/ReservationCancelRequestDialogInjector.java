/*
 * Implemented by the component to inject dependencies into the given fragment's members.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel;

public interface ReservationCancelRequestDialogInjector {
   void inject(ReservationCancelRequestDialogFragment fragment);
}

/*
 * One-method contract that the request fragment's component is cast to for injection.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

public interface ReservationRequestFragmentInjector {
  void injectReservationRequestFragment(ReservationRequestFragment reservationRequestFragment);
}

/*
 * One-method contract that the detail fragment's component is cast to for injection.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail;

public interface ReservationDetailFragmentInjector {
  void injectReservationDetailFragment(ReservationDetailFragment reservationDetailFragment);
}

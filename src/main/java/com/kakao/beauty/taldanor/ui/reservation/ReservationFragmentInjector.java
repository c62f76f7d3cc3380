package com.kakao.beauty.taldanor.ui.reservation;

/**
 * Single-method contract that the generated component is cast to, in order to inject a
 * ReservationFragment.
 */
public interface ReservationFragmentInjector {
  void injectReservationFragment(ReservationFragment reservationFragment);
}

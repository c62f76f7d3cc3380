/*
 * Contract the generated Hilt component fulfils to inject a ReservationCompleteFragment.
 */
package com.kakao.beauty.taldanor.ui.payment.complete;

public interface ReservationCompleteInjector {
  public void injectReservationCompleteFragment(ReservationCompleteFragment reservationCompleteFragment);
}

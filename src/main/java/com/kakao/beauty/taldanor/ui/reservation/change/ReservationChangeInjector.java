/*
 * Implemented by the component to inject dependencies into the given fragment's members.
 */
package com.kakao.beauty.taldanor.ui.reservation.change;

public interface ReservationChangeInjector {
   void inject(ReservationChangeFragment fragment);
}

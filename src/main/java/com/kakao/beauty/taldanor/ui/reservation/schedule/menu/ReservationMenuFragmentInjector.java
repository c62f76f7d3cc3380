/*
 * The generated component is cast to this interface so injectFragment can be called.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

public interface ReservationMenuFragmentInjector {
    void injectFragment(ReservationMenuFragment fragmentImpl);
}

/*
 * The fragment's generated component is cast to this interface so that injectFragment can be
 * called on it.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date;

public interface ReservationDateFragmentInjector {
    void injectFragment(ReservationDateFragment fragmentImpl);
}

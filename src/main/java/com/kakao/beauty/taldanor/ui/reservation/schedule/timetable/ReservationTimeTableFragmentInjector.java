/*
 * The generated component is cast to this interface to run injectFragment.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable;

public interface ReservationTimeTableFragmentInjector {
    void injectFragment(ReservationTimeTableFragment fragmentImpl);
}

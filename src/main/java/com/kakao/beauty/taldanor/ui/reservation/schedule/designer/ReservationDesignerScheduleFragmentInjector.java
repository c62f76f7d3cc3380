/*
 * The generated component is cast to this interface to call injectFragment.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer;

public interface ReservationDesignerScheduleFragmentInjector {
    void injectFragment(ReservationDesignerScheduleFragment fragmentImpl);
}

/*
 * Holds the fully qualified designer schedule ViewModel class name as a constant string, which the
 * key provider in this package returns.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer;

public final class ReservationDesignerScheduleViewModelName {
    /**
     * Returns the fully qualified name of ReservationDesignerScheduleViewModel.
     */
    public static String getViewModelClassName() {
        return "com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel";
    }
}

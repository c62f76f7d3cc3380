package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable;

public final class ReservationTimeTableViewModelName {
    /**
     * Returns the fully qualified name of ReservationTimeTableViewModel.
     */
    public static String getViewModelClassName() {
        // This is a plain string, so moving or renaming the view model needs a matching edit here.
        return "com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel";
    }
}

package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable;

public final class ReservationTimeTableViewModelKeyProvider implements tg.a_2 {

    public static String provide() {
        // Computed again on each call from the view model's class-name string.
        return sg.d.d(ReservationTimeTableViewModelName.getViewModelClassName());
    }
}

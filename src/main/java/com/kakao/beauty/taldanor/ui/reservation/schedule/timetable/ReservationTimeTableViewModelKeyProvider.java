package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable;

public final class ReservationTimeTableViewModelKeyProvider {

    public static String provide() {
        // Computed again on each call from the view model's class-name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationTimeTableViewModelName.getViewModelClassName());
    }
}

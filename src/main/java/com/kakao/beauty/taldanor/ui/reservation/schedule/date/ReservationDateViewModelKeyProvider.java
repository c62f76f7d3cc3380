package com.kakao.beauty.taldanor.ui.reservation.schedule.date;

public final class ReservationDateViewModelKeyProvider {

    public static String provide() {
        // Computed again on each call from the view model's class-name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDateViewModelName.getViewModelClassName());
    }
}

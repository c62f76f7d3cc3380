package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

public final class ReservationMenuViewModelKeyProvider {

    public static String provide() {
        // Computed again on each call from the view model's class-name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationMenuViewModelName.getViewModelClassName());
    }
}

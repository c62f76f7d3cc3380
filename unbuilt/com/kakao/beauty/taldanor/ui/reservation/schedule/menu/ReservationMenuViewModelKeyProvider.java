package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

public final class ReservationMenuViewModelKeyProvider implements tg.a_2 {

    public static String provide() {
        // Computed again on each call from the view model's class-name string.
        return sg.d.d(ReservationMenuViewModelName.getViewModelClassName());
    }
}

package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

public final class ReservationMenuViewModelName {
    /**
     * Returns the fully qualified name of ReservationMenuViewModel.
     */
    public static String getViewModelClassName() {
        // This is a plain string, so moving or renaming the view model needs a matching edit here.
        return "com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel";
    }
}

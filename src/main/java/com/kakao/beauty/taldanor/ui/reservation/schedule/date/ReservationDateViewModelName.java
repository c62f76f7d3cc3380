package com.kakao.beauty.taldanor.ui.reservation.schedule.date;

public final class ReservationDateViewModelName {
    /**
     * Returns the fully qualified name of ReservationDateViewModel.
     */
    public static String getViewModelClassName() {
        // This is a plain string, so moving or renaming the view model needs a matching edit here.
        return "com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel";
    }
}

/*
 * Returns the time table ViewModel class name string after Dagger's provides-method null check.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable;

import dagger.internal.Preconditions;

public final class ReservationTimeTableViewModelKeyProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ReservationTimeTableViewModelName.getViewModelClassName());
    }
}

/*
 * Returns the ViewModel class name from ReservationDateViewModelName after Dagger's
 * provides-method null check.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date;

import dagger.internal.Preconditions;

public final class ReservationDateViewModelKeyProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ReservationDateViewModelName.getViewModelClassName());
    }
}

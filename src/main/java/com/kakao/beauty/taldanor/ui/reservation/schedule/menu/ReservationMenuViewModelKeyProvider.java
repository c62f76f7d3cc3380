/*
 * Returns the menu ViewModel class name, passed through Dagger's provides-method null check.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.menu;

import dagger.internal.Preconditions;

public final class ReservationMenuViewModelKeyProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ReservationMenuViewModelName.getViewModelClassName());
    }
}

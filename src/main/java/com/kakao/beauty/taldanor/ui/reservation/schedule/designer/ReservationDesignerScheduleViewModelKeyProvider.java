/*
 * Returns the designer schedule ViewModel class name string, checked non-null by Dagger's
 * provides-method precondition.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer;

import dagger.internal.Preconditions;

public final class ReservationDesignerScheduleViewModelKeyProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ReservationDesignerScheduleViewModelName.getViewModelClassName());
    }
}

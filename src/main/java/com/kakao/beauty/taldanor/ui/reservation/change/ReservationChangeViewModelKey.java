/*
 * Returns the ViewModel class name as a key string, null-checked before it is returned.
 */
package com.kakao.beauty.taldanor.ui.reservation.change;

import dagger.internal.Preconditions;

public final class ReservationChangeViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ReservationChangeViewModelName.getViewModelClassName());
   }
}

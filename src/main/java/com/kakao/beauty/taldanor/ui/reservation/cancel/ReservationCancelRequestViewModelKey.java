/*
 * Returns the ViewModel class name as a key string, null-checked before it is handed back.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel;

import dagger.internal.Preconditions;

public final class ReservationCancelRequestViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ReservationCancelRequestViewModelName.getViewModelClassName());
   }
}

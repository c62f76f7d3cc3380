/*
 * Returns the ViewModel class name as a key string, null-checked before it is handed back.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel.free;

import dagger.internal.Preconditions;

public final class ReservationCancelRequestFreeMenuViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ReservationCancelRequestFreeMenuViewModelName.getViewModelClassName());
   }
}

package com.kakao.beauty.taldanor.ui.reservation.cancel.free;

import daggerinternal.Preconditions;

import providers.ViewModelKeyProvider;

public final class ReservationCancelRequestFreeMenuViewModelKey implements ViewModelKeyProvider {
   public static String getViewModelKey() {
      // This throws on a null name, so the key is never null.
      return Preconditions.checkNotNullFromProvides(ReservationCancelRequestFreeMenuViewModelName.getViewModelClassName());
   }
}

package com.kakao.beauty.taldanor.ui.reservation.cancel;

import daggerinternal.Preconditions;

import providers.ViewModelKeyProvider;

public final class ReservationCancelRequestViewModelKey implements ViewModelKeyProvider {
   public static String getViewModelKey() {
      // This throws on a null name, so the key is never null.
      return Preconditions.checkNotNullFromProvides(ReservationCancelRequestViewModelName.getViewModelClassName());
   }
}

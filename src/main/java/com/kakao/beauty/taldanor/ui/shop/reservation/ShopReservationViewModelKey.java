package com.kakao.beauty.taldanor.ui.shop.reservation;

public final class ShopReservationViewModelKey {
  /** Returns the view model's class name as a key. */
  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModelName.name());
  }
}

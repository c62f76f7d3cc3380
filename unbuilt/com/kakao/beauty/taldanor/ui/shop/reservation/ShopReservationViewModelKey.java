package com.kakao.beauty.taldanor.ui.shop.reservation;

public final class ShopReservationViewModelKey implements tg.a_2 {
  /** Returns the view model's class name as a key. */
  public static String key() {
    return sg.d.d(com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModelName.name());
  }
}

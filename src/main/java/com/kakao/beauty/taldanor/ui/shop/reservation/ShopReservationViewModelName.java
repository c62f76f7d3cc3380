package com.kakao.beauty.taldanor.ui.shop.reservation;

public final class ShopReservationViewModelName {
  /** Returns the view model's class name. */
  public static String name() {
    return "com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel";
  }
}

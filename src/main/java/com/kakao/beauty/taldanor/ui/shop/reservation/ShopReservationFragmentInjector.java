package com.kakao.beauty.taldanor.ui.shop.reservation;

/**
 * Injects the members of {@link ShopReservationFragment}.
 */
public interface ShopReservationFragmentInjector {
  void injectShopReservationFragment(ShopReservationFragment shopReservationFragment);
}

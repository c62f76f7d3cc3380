/*
 * Component type that the menu fragment base casts to before injecting itself.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu;

public interface MenuFragmentInjector {
  void inject(ShopReservationMenuFragment shopReservationMenuFragment);
}

/*
 * Returns the menu view model's full class name as a string literal.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu;

public final class MenuViewModelNames {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuViewModel";
  }
}

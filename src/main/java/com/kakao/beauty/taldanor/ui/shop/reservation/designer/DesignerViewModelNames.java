/*
 * Supplies the designer view model's fully qualified class name as a constant string.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.designer;

public final class DesignerViewModelNames {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerViewModel";
  }
}

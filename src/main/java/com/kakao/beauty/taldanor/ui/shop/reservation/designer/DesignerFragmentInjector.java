/*
 * Declares the single injection call that the designer fragment base makes on its component.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.designer;

public interface DesignerFragmentInjector {
  void inject(ShopReservationDesignerFragment shopReservationDesignerFragment);
}

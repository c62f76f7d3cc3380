/*
 * Component type that the schedule fragment base casts to for injection.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule;

public interface ScheduleFragmentInjector {
  void inject(ShopReservationScheduleFragment shopReservationScheduleFragment);
}

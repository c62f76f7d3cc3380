/*
 * Gives the schedule view model's fully qualified class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule;

public final class ScheduleViewModelNames {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel";
  }
}

/*
 * Copies the layout resource ids of the reservation date, time, menu, change and designer schedule
 * screens and rows into named constants. Five of the nine ids also appear in DataBindingBr under
 * other names. Both classes copy from R.layout, so the values stay equal.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the reservation schedule bindings, as resource ids. */
public final class Layouts {
  public static final int reservationDate = R.layout.fragment_reservation_date;
  public static final int reservationDateItem = R.layout.item_reservation_date;
  public static final int reservationTime = R.layout.item_reservation_time;
  public static final int reservationMenu = R.layout.fragment_reservation_menu;
  public static final int reservationChange = R.layout.fragment_reservation_change;
  public static final int designerItem = R.layout.item_reservation_designer_info;
  /**
   * Holds the id of item_reservation_designer_schedule.
   */
  public static final int reservationSection = R.layout.item_reservation_designer_schedule;
  public static final int moreDesigner = R.layout.item_more_designer;
  public static final int reservationDesignerSchedule = R.layout.fragment_reservation_designer_schedule;
}

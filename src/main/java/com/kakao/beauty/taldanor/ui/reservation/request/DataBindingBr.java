/*
 * Copies the layout resource ids of the reservation request flow into named constants. These cover
 * the menu, date, time table, designer schedule, request, cancel dialog contents, event and
 * request button layouts. Every field holds an id from R.layout, and some layouts appear under two
 * names.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the reservation request and schedule screens, as resource ids. */
public final class DataBindingBr {
  public static final int menuLayoutId = R.layout.fragment_reservation_menu;
  public static final int reservationDateLayout = R.layout.fragment_reservation_date;
  /**
   * timeTableLayoutId and reservation_time_table hold the same layout id, as do reservationRequest
   * and reservation_request.
   */
  public static final int timeTableLayoutId = R.layout.fragment_reservation_time_table;
  public static final int reservation_time_table = R.layout.fragment_reservation_time_table;
  /**
   * These hold the layout ids of item_reservation_designer_info and
   * item_reservation_designer_schedule. Layouts.designerItem and Layouts.reservationSection hold
   * the same two ids.
   */
  public static final int designerViewType = R.layout.item_reservation_designer_info;
  public static final int scheduleViewType = R.layout.item_reservation_designer_schedule;
  public static final int reservationDesignerSchedule = R.layout.fragment_reservation_designer_schedule;
  public static final int reservationRequest = R.layout.fragment_reservation_request;
  public static final int reservation_request = R.layout.fragment_reservation_request;
  public static final int cancelContents = R.layout.dialog_reservation_cancel_contents;
  public static final int include_reservation_event = R.layout.include_reservation_event;
  public static final int include_reservation_request_button = R.layout.include_reservation_request_button;
}

/*
 * Names each reservation layout once and derives every alias from that constant, so an alias
 * always equals its base layout. Nine layout resources stand behind the fields, and code may use
 * any alias for them interchangeably.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/**
 * Layout ids of the shop reservation screens, under the names their bindings, adapters and
 * fragments use.
 */
public final class ReservationLayouts {
  public static final int fragmentShopReservation = R.layout.fragment_shop_reservation;
  /**
   * appBar and shopReservation hold the same int as fragmentShopReservation, so changing that base
   * line changes them too.
   */
  public static final int appBar = fragmentShopReservation;
  public static final int shopReservation = fragmentShopReservation;

  public static final int fragmentShopReservationDesigner = R.layout.fragment_shop_reservation_designer;
  public static final int designer = fragmentShopReservationDesigner;
  public static final int layoutDesigner = fragmentShopReservationDesigner;

  public static final int fragmentShopReservationMenu = R.layout.fragment_shop_reservation_menu;
  public static final int menu = fragmentShopReservationMenu;
  public static final int shopReservationMenu = fragmentShopReservationMenu;

  public static final int fragmentShopReservationSchedule = R.layout.fragment_shop_reservation_schedule;
  public static final int schedule = fragmentShopReservationSchedule;

  public static final int includeShopReservationRequestButton = R.layout.include_shop_reservation_request_button;
  public static final int requestButton = includeShopReservationRequestButton;
  public static final int REQUEST_BUTTON = includeShopReservationRequestButton;

  public static final int itemShopReservationMenuHeader = R.layout.item_shop_reservation_menu_header;
  /**
   * MENU_CARD and DESIGNER both resolve to the menu header layout, so as adapter view types they
   * are equal.
   */
  public static final int MENU_CARD = itemShopReservationMenuHeader;
  public static final int DESIGNER = itemShopReservationMenuHeader;

  public static final int itemShopReservationScheduleDate = R.layout.item_shop_reservation_schedule_date;
  /**
   * CHECKED_ITEM is the date item layout, and RESERVATION_FRAGMENT below is the time item layout,
   * not a fragment layout.
   */
  public static final int CHECKED_ITEM = itemShopReservationScheduleDate;

  public static final int itemShopReservationScheduleTime = R.layout.item_shop_reservation_schedule_time;
  public static final int RESERVATION_FRAGMENT = itemShopReservationScheduleTime;

  public static final int itemShopReservationDesigner = R.layout.item_shop_reservation_designer;

  /**
   * The private constructor stops instantiation; the class holds only constants.
   */
  private ReservationLayouts() {
  }
}

package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the reservation schedule bindings, as resource ids. */
public final class Layouts {
  public static final int reservationDate = R.layout.fragment_reservation_date;
  public static final int reservationDateItem = R.layout.item_reservation_date;
  public static final int reservationTime = R.layout.item_reservation_time;
  public static final int reservationMenu = R.layout.fragment_reservation_menu;
  public static final int reservationChange = R.layout.fragment_reservation_change;
}

/*
 * Two colour resource ids for time slots, one highlighted and one normal, to be resolved to
 * colours before drawing.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** Colours of the reservation time slots. */
public final class ShopReservationColorIds {
  public static final int highlighted = R.color.shop_reservation_time_highlighted;
  public static final int normal = R.color.shop_reservation_time_normal;
}

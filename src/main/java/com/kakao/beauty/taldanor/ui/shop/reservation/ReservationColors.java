/*
 * Colour resource ids for checked, unchecked and closed reservation choices; each is an id, so
 * resolve it with ContextCompat.getColor before use.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ReservationColors {
  public static final int CHECKED = R.color.shop_reservation_checked;
  public static final int CLOSED = R.color.shop_reservation_closed;
  public static final int UNCHECKED = R.color.shop_reservation_unchecked;
}

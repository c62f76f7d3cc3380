package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** Colour ids of the shop reservation schedule, as resource ids. */
public final class ShopReservationColorIds {
  public static final int highlighted = R.color.shop_reservation_disabled_reason_highlighted;
  public static final int normal = R.color.shop_reservation_disabled_reason_normal;
}

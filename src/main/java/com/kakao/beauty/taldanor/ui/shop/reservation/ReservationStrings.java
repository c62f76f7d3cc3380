package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** String ids used by the shop reservation screens, as resource ids. */
public final class ReservationStrings {
  public static final int dateInfoMessage = R.string.shop_reservation_date_info_message;
  public static final int helpMessage = R.string.shop_reservation_help_message;
  public static final int member = R.string.shop_reservation_member;
}

/*
 * Holds two compile-time integer constants named for an icon and a background.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

public final class ReservationRequestResourceIds {
  public static final int iconResId = 2131231018;

  public static final int backgroundResId = 2131231250;
}

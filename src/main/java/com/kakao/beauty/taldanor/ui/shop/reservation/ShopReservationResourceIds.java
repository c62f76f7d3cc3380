/*
 * Holds one fixed int id as a compile-time constant for callers.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

public final class ShopReservationResourceIds {
  public static final int resourceId = 2131167084;
}

/*
 * Holds two fixed int style ids as compile-time constants for callers.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

public final class ShopReservationStyleIds {
  public static final int firstStyleId = 2132083686;

  public static final int secondStyleId = 2132083687;
}

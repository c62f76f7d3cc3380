/*
 * Holds two int resource ids set in a static block, with FIRST copying the value of firstResId.
 */
package com.kakao.beauty.taldanor.ui.reservation;

public final class ReservationResourceIds {
  public static final int firstResId;

  public static final int secondResId;
  public static final int FIRST;

  static {
    firstResId = 2131165808;
    secondResId = 2131166736;
    FIRST = firstResId;
  }
}

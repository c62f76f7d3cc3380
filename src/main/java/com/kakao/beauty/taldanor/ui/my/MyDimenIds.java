/*
 * Holds the fixed int constants marginStart and marginEnd.
 */
package com.kakao.beauty.taldanor.ui.my;

public final class MyDimenIds {
  public static final int marginStart = 2131166572;
  public static final int marginEnd = 2131166580;
}

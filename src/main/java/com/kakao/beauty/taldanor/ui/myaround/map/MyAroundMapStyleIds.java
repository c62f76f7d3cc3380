/*
 * Holds three fixed ids, set once in a static initializer, so none of them is a compile-time
 * constant.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

public final class MyAroundMapStyleIds {
  public static final int styleFirst;
  public static final int styleSecond;
  public static final int styleThird;

  static {
    styleFirst = 2132017273;
    styleSecond = 2132017710;
    styleThird = 2132018161;
  }
}

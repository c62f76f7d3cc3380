/*
 * Holds three fixed ints and a zero default, assigned in a static initializer, and re-exports four
 * binding-variable ids from the app's BR class.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

public class MyAroundMapConstants {
  public static final int defaultValue;
  public static final int firstVariableId;
  public static final int secondVariableId;
  public static final int thirdVariableId;

  static {
    defaultValue = 0;
    firstVariableId = 92;
    secondVariableId = 100;
    thirdVariableId = 116;
  }

  public static final int shopInfo = com.kakao.beauty.taldanor.BR.shopInfo;
  public static final int loading = com.kakao.beauty.taldanor.BR.loading;
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}

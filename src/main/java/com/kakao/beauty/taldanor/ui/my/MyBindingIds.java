/*
 * Holds the int constant viewModelId, fixed at 21.
 */
package com.kakao.beauty.taldanor.ui.my;

public class MyBindingIds {
  public static final int viewModelId = 21;
}

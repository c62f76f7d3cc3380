/*
 * Three compile-time int constants; callers inline their values when compiled.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchIdsB {
  public static final int firstId = 2131099715;

  public static final int secondId = 2131100734;

  public static final int thirdId = 2131100790;
}

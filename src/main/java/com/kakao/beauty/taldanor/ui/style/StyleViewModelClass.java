package com.kakao.beauty.taldanor.ui.style;

public final class StyleViewModelClass {
  /**
   * This string is not checked by the compiler, so renaming or moving StyleViewModel requires
   * updating it.
   */
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.style.StyleViewModel";
  }
}

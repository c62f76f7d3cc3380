/*
 * Returns the fully qualified StyleSearchViewModel class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchViewModelNames {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel";
  }
}

/*
 * Supplies the fully qualified class name string that the home key provider returns.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home;

public final class KeywordSearchHomeViewModelName {
  public static String viewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel";
  }
}

/*
 * Supplies the fully qualified class name string that the key provider returns.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.bar;

public final class KeywordSearchBarViewModelName {
  public static String viewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel";
  }
}

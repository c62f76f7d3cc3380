/*
 * Supplies KeywordSearchResultViewModel's fully qualified class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result;

public final class KeywordSearchResultViewModelName {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel";
  }
}

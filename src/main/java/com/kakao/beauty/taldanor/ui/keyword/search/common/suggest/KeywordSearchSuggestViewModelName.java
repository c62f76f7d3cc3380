/*
 * Supplies the fully qualified class name string that the suggest key provider returns.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest;

public final class KeywordSearchSuggestViewModelName {
  public static String viewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestViewModel";
  }
}

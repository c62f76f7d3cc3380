/*
 * Supplies the fully qualified class name string that the history key provider returns.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.history;

public final class KeywordSearchHistoryViewModelName {
  public static String viewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryViewModel";
  }
}

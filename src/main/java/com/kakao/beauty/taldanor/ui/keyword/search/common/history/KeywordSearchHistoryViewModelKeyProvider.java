/*
 * Returns the history view model's name as its key, throwing if that name were null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.history;

public final class KeywordSearchHistoryViewModelKeyProvider {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(KeywordSearchHistoryViewModelName.viewModelName());
  }
}

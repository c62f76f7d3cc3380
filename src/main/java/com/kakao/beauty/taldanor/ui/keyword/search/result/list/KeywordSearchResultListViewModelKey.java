package com.kakao.beauty.taldanor.ui.keyword.search.result.list;

import dagger.internal.Preconditions;

public final class KeywordSearchResultListViewModelKey {
  /**
   * The key is derived from the name literal, so both change together.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        KeywordSearchResultListViewModelName.getViewModelName());
  }
}

package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all;

import dagger.internal.Preconditions;

public final class KeywordSearchAllListViewModelKey {
  /**
   * The key is derived from the name literal, so both change together.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        KeywordSearchAllListViewModelName.getViewModelName());
  }
}

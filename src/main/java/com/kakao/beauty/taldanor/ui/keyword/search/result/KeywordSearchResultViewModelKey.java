package com.kakao.beauty.taldanor.ui.keyword.search.result;

import dagger.internal.Preconditions;

public final class KeywordSearchResultViewModelKey {
  /**
   * The key is derived from the name literal, so both change together.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        KeywordSearchResultViewModelName.getViewModelName());
  }
}

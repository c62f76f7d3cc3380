package com.kakao.beauty.taldanor.ui.keyword.search.common.history;

import dagger.internal.Preconditions;

public final class KeywordSearchHistoryViewModelKeyProvider {
  public static String viewModelKey() {
    // The key depends only on the name string, so renaming the class changes it.
    return Preconditions.checkNotNullFromProvides(KeywordSearchHistoryViewModelName.viewModelName());
  }
}

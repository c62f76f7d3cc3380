package com.kakao.beauty.taldanor.ui.keyword.search.bar;

import dagger.internal.Preconditions;

public final class KeywordSearchBarViewModelKeyProvider {
  public static String viewModelKey() {
    // The key depends only on the name string, so renaming the class changes it.
    return Preconditions.checkNotNullFromProvides(KeywordSearchBarViewModelName.viewModelName());
  }
}

/*
 * Returns the bar view model's name as its key, throwing if that name were null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.bar;

public final class KeywordSearchBarViewModelKeyProvider {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(KeywordSearchBarViewModelName.viewModelName());
  }
}

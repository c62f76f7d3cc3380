/*
 * Returns the suggest view model's name as its key, throwing if that name were null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest;

public final class KeywordSearchSuggestViewModelKeyProvider {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(KeywordSearchSuggestViewModelName.viewModelName());
  }
}

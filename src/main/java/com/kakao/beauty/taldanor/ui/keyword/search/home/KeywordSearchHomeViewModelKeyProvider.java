/*
 * Returns the home view model's name as its key, throwing if that name were null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home;

public final class KeywordSearchHomeViewModelKeyProvider {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(KeywordSearchHomeViewModelName.viewModelName());
  }
}

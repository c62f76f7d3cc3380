/*
 * Returns the ViewModel name as a key; checkNotNullFromProvides throws NullPointerException if it
 * is null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result;

public final class KeywordSearchResultViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        KeywordSearchResultViewModelName.getViewModelName());
  }
}

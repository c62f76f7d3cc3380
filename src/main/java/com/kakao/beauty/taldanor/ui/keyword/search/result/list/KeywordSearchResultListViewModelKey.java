/*
 * Exposes the list ViewModel name as a key; checkNotNullFromProvides throws NullPointerException
 * if the name is null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list;

public final class KeywordSearchResultListViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        KeywordSearchResultListViewModelName.getViewModelName());
  }
}

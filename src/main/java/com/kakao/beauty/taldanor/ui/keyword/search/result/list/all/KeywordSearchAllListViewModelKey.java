/*
 * Returns the all-list ViewModel name as a key; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all;

public final class KeywordSearchAllListViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        KeywordSearchAllListViewModelName.getViewModelName());
  }
}

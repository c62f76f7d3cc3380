/*
 * Exposes the designer-list ViewModel name as a key; checkNotNullFromProvides throws
 * NullPointerException if the name is null.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer;

public final class KeywordSearchDesignerListViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        KeywordSearchDesignerListViewModelName.getViewModelName());
  }
}

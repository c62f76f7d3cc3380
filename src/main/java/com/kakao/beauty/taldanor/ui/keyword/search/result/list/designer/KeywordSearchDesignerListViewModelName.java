/*
 * Supplies KeywordSearchDesignerListViewModel's fully qualified class name as a fixed string that
 * the key class returns.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer;

public final class KeywordSearchDesignerListViewModelName {
  public static String getViewModelName() {
    return "com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel";
  }
}

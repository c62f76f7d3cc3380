package com.kakao.beauty.taldanor.ui.keyword.search.result.list;

public final class KeywordSearchResultListViewModelKey implements tg.a_2 {
  /**
   * The key is derived from the name literal, so both change together.
   */
  public static String getViewModelKey() {
    return sg.d.d(
        KeywordSearchResultListViewModelName.getViewModelName());
  }
}

package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest;

public final class KeywordSearchSuggestViewModelKeyProvider implements tg.a_2 {
  public static String viewModelKey() {
    // The key depends only on the name string, so renaming the class changes it.
    return sg.d.d(KeywordSearchSuggestViewModelName.viewModelName());
  }
}

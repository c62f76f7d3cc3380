package com.kakao.beauty.taldanor.ui.keyword.search.bar;

public final class KeywordSearchBarViewModelKeyProvider implements tg.a_2 {
  public static String viewModelKey() {
    // The key depends only on the name string, so renaming the class changes it.
    return sg.d.d(KeywordSearchBarViewModelName.viewModelName());
  }
}

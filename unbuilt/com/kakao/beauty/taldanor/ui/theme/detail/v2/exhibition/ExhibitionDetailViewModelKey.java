package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition;

public final class ExhibitionDetailViewModelKey implements tg.a_2 {
  public static String getViewModelKey() {
    // The key is built from the class-name string, so the two change together.
    return sg.d.d(ExhibitionDetailViewModelName.viewModelClassName());
  }
}

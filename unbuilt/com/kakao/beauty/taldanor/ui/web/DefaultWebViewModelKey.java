package com.kakao.beauty.taldanor.ui.web;

public final class DefaultWebViewModelKey implements tg.a_2 {
  public static String getViewModelKey() {
    // The key derives from the class-name string, so both must change together.
    return sg.d.d(DefaultWebViewModelName.getViewModelClassName());
  }
}

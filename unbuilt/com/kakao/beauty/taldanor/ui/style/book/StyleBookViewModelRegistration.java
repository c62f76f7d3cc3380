package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Exposes the style book view model class name, passed through sg.d.d, via get().
 */
public final class StyleBookViewModelRegistration implements tg.a_2 {
  public static String get() {
    return sg.d.d(StyleBookViewModelClass.getViewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.style;

/**
 * Exposes the style view model class name, passed through sg.d.d, via get().
 */
public final class StyleViewModelRegistration implements tg.a_2 {
  public static String get() {
    return sg.d.d(StyleViewModelClass.getViewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

/**
 * Provides the key name of
 * {@link com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel}.
 */
public final class AroundSearchPriceFilterViewModelNameProvider implements tg.a_2 {
  public static String getViewModelName() {
      // Returns the same key as AroundSearchPriceFilterViewModelNames, after it passes through
      // sg.d.d.
      return sg.d.d(AroundSearchPriceFilterViewModelNames.getViewModelName());
  }
}

/*
 * Returns the style search view model class name after passing it through sg.d.d.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchNameProvider implements tg.a_2 {
  public static String provideName() {
    return sg.d.d(StyleSearchViewModelNames.viewModelClassName());
  }
}

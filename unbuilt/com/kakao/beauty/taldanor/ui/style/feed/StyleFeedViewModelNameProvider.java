/*
 * Implements tg.a_2 and returns StyleFeedViewModelNames' class name after passing it through
 * sg.d.d.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedViewModelNameProvider implements tg.a_2 {
  public static String provideViewModelNameA() {
    return sg.d.d(StyleFeedViewModelNames.viewModelClassName());
  }
}

/*
 * Returns the fully qualified StyleFeedViewModel class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public final class StyleFeedViewModelNames {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.style.feed.StyleFeedViewModel";
  }
}

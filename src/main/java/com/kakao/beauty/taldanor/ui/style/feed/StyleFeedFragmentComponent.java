/*
 * Injection entry point that Hilt_StyleFeedFragment calls to fill a StyleFeedFragment.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

public interface StyleFeedFragmentComponent {
  void injectFragment(StyleFeedFragment fragment);
}

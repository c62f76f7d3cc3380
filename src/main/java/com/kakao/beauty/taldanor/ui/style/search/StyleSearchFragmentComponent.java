/*
 * Injection entry point that Hilt_StyleSearchFragment calls to fill a StyleSearchFragment.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public interface StyleSearchFragmentComponent {
  void injectFragment(StyleSearchFragment fragment);
}

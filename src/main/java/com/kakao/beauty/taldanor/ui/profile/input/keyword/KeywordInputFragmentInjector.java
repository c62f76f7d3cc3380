/*
 * Callback that the injection component implements to fill in a KeywordInputFragment's members
 * when its base calls inject().
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword;

public interface KeywordInputFragmentInjector {
  void injectFragment(KeywordInputFragment fragment);
}

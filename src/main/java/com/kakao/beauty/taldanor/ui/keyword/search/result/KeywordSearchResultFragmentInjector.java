/*
 * Contract that the fragment's component implements; Hilt_KeywordSearchResultFragment.inject casts
 * to it and calls it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result;

public interface KeywordSearchResultFragmentInjector {
  void injectKeywordSearchResultFragment(KeywordSearchResultFragment fragment);
}

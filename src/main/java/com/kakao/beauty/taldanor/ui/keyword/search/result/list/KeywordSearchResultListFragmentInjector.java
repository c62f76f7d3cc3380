/*
 * Contract that the component implements; Hilt_KeywordSearchResultListFragment.inject casts to it
 * and calls it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list;

public interface KeywordSearchResultListFragmentInjector {
  void injectKeywordSearchResultListFragment(KeywordSearchResultListFragment fragment);
}

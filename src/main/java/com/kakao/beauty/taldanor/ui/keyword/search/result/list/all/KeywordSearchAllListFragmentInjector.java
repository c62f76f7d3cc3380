/*
 * Contract that the component implements; Hilt_KeywordSearchAllListFragment.inject casts to it and
 * calls it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all;

public interface KeywordSearchAllListFragmentInjector {
  void injectKeywordSearchAllListFragment(KeywordSearchAllListFragment fragment);
}

/*
 * Contract that the component implements; Hilt_KeywordSearchDesignerListFragment.inject casts to
 * it and calls it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer;

public interface KeywordSearchDesignerListFragmentInjector {
  void injectKeywordSearchDesignerListFragment(KeywordSearchDesignerListFragment fragment);
}

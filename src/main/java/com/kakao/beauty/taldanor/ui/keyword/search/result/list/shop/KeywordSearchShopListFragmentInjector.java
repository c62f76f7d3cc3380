/*
 * DI component implements this; the Hilt base class casts to it and injects the fragment.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop;

public interface KeywordSearchShopListFragmentInjector {
  void injectKeywordSearchShopListFragment(KeywordSearchShopListFragment fragment);
}

package com.kakao.beauty.taldanor.ui.keyword.search.home;

/**
 * Implemented by the generated component to inject {@link KeywordSearchHomeFragment}.
 */
public abstract interface KeywordSearchHomeFragmentInjector {
  /**
   * Called from injectFragment, at most once per fragment instance.
   */
  void injectKeywordSearchHomeFragment(KeywordSearchHomeFragment keywordSearchHomeFragment);
}

package com.kakao.beauty.taldanor.ui.keyword.search;

/**
 * Implemented by the generated component to inject {@link KeywordSearchFragment}.
 */
public abstract interface KeywordSearchFragmentInjector {
  /**
   * Called from injectFragment, at most once per fragment instance.
   */
  void injectKeywordSearchFragment(KeywordSearchFragment keywordSearchFragment);
}

package com.kakao.beauty.taldanor.ui.keyword.search.common.history;

/**
 * Implemented by the generated component to inject {@link KeywordSearchHistoryFragment}.
 */
public abstract interface KeywordSearchHistoryFragmentInjector {
  /**
   * Called from injectFragment, at most once per fragment instance.
   */
  void injectKeywordSearchHistoryFragment(KeywordSearchHistoryFragment keywordSearchHistoryFragment);
}

package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest;

/**
 * Implemented by the generated component to inject {@link KeywordSearchSuggestFragment}.
 */
public abstract interface KeywordSearchSuggestFragmentInjector {
  /**
   * Called from injectFragment, at most once per fragment instance.
   */
  void injectKeywordSearchSuggestFragment(KeywordSearchSuggestFragment keywordSearchSuggestFragment);
}

package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int keywordSearchTitle = R.layout.item_internal_contents_title;
  public static final int includeKeywordSearchDesignerListLoading = R.layout.include_keyword_search_designer_list_loading;
  public static final int keywordSearchDesignerList = R.layout.fragment_keyword_search_designer_list;
  public static final int keywordSearchRecycler = R.layout.fragment_keyword_search_history;
  public static final int keywordSearchTermItem = R.layout.item_keyword_search_home_recent_search_terms;
  public static final int keywordSearchHome = R.layout.fragment_keyword_search_home;
}

/*
 * Gives code in this package the app's R.layout ids under camelCase names, so it can refer to them
 * without using R directly. Several of these ids also appear in KeywordSearchLayouts under other
 * names, and both tables read the same R.layout field, so both always hold the same value.
 */
package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class KeywordSearchLayoutIds {
  /**
   * Same id as KeywordSearchLayouts.fragment_keyword_search_shop_list.
   */
  public static final int fragmentKeywordSearchShopListLayout = R.layout.fragment_keyword_search_shop_list;
  public static final int fragmentKeywordSearchSuggestLayout = R.layout.fragment_keyword_search_suggest;
  public static final int includeInternalContentsTitleLoadingLayout = R.layout.include_internal_contents_title_loading;
  public static final int includeKeywordSearchShopListLoadingLayout = R.layout.include_keyword_search_shop_list_loading;
  /**
   * KeywordSearchViewTypes uses this value as LOCATION_VIEW_TYPE, so changing it also changes the
   * view type of the title row.
   */
  public static final int itemInternalContentsTitleLayout = R.layout.item_internal_contents_title;
  public static final int fragmentKeywordSearchHistoryLayout = R.layout.fragment_keyword_search_history;
  /**
   * Same id as KeywordSearchLayouts.keywordSearchContent.
   */
  public static final int fragmentKeywordSearchLayout = R.layout.fragment_keyword_search;
  public static final int includeKeywordSearchBarLayout = R.layout.include_keyword_search_bar;
  public static final int includeRecentSearchTermsLayout = R.layout.include_recent_search_terms;
  /**
   * Same id as KeywordSearchLayouts.keywordSearchButton, which KeywordSearchViewTypes uses as
   * MORE_BUTTON_VIEW_TYPE.
   */
  public static final int itemInternalContentsMoreButtonLayout = R.layout.item_internal_contents_more_button;
  public static final int itemKeywordSearchHomeRecentSearchTermsLayout = R.layout.item_keyword_search_home_recent_search_terms;
  public static final int itemRecentSearchTermsLayout = R.layout.item_recent_search_terms;
  public static final int itemSuggestedSearchTermsLayout = R.layout.item_suggested_search_terms;
  /**
   * Same id as KeywordSearchLayouts.keywordSearchAllList.
   */
  public static final int fragmentKeywordSearchAllListLayout = R.layout.fragment_keyword_search_all_list;
  public static final int fragmentKeywordSearchDesignerListLayout = R.layout.fragment_keyword_search_designer_list;
  public static final int fragmentKeywordSearchHomeLayout = R.layout.fragment_keyword_search_home;
  public static final int fragmentKeywordSearchResultLayout = R.layout.fragment_keyword_search_result;
  public static final int fragmentKeywordSearchResultListLayout = R.layout.fragment_keyword_search_result_list;
  public static final int includeKeywordSearchAllListLoadingLayout = R.layout.include_keyword_search_all_list_loading;
  public static final int includeKeywordSearchDesignerListLoadingLayout = R.layout.include_keyword_search_designer_list_loading;
}

/*
 * Holds a second table of R.layout ids for this package. Some fields keep the resource name and
 * others are renamed, so the field name alone does not show which layout a field points at.
 */
package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class KeywordSearchLayouts {
  public static final int include_internal_contents_title_loading = R.layout.include_internal_contents_title_loading;
  public static final int include_keyword_search_shop_list_loading = R.layout.include_keyword_search_shop_list_loading;
  public static final int fragment_keyword_search_shop_list = R.layout.fragment_keyword_search_shop_list;
  public static final int fragment_keyword_search_suggest = R.layout.fragment_keyword_search_suggest;
  public static final int includeKeywordSearchAllListLoading = R.layout.include_keyword_search_all_list_loading;
  public static final int includeKeywordSearchBar = R.layout.include_keyword_search_bar;
  /**
   * Points at item_internal_contents_more_button, not at a layout named after the field, and
   * KeywordSearchViewTypes uses it as MORE_BUTTON_VIEW_TYPE.
   */
  public static final int keywordSearchButton = R.layout.item_internal_contents_more_button;
  public static final int keywordSearchContent = R.layout.fragment_keyword_search;
  public static final int keywordSearchAllList = R.layout.fragment_keyword_search_all_list;
}

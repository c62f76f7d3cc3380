package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class KeywordSearchLayoutIds {
  public static final int fragmentKeywordSearchShopListLayout = R.layout.fragment_keyword_search_shop_list;
  public static final int fragmentKeywordSearchSuggestLayout = R.layout.fragment_keyword_search_suggest;
  public static final int includeInternalContentsTitleLoadingLayout = R.layout.include_internal_contents_title_loading;
  public static final int includeKeywordSearchShopListLoadingLayout = R.layout.include_keyword_search_shop_list_loading;
  public static final int itemInternalContentsTitleLayout = R.layout.item_internal_contents_title;
}

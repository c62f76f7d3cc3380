package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutRes {
  public static final int searchHistoryItem = R.layout.item_recent_location_search_term;
  public static final int searchResultItem = R.layout.item_location_search_result;
}

/*
 * Gives this package the R.layout ids of the location search screens under shorter names.
 */
package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIdRes {
  public static final int locationSearch = R.layout.fragment_location_search;
  public static final int locationSearchHeader = R.layout.include_location_search_header;
  public static final int locationSearchHistory = R.layout.fragment_location_search_history;
  /**
   * Points at item_favorite_location, whose resource name differs from the field name.
   */
  public static final int locationSearchHistoryItem = R.layout.item_favorite_location;
  public static final int locationSearchResult = R.layout.fragment_location_search_result;
}

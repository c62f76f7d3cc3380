/*
 * String resource ids for the around-search filter texts: the title of each selection, default
 * chip labels, price range labels and format, shop info and a selected-count text.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class FilterStringIds {
  /**
   * Radius, service tab and sort option each have both a *Selection id and a *_default id, while
   * detail code has only its selection id.
   */
  public static final int detailCodeSelection = R.string.detail_code_selection;
  public static final int noPriceRangeLabel = R.string.no_price_range_label;
  public static final int priceRangeLabel = R.string.price_range_label;
  public static final int price_range_default = R.string.price_range_default;
  public static final int price_range_format = R.string.price_range_format;
  public static final int radiusFilterSelection = R.string.radius_filter_selection;
  public static final int radius_default = R.string.radius_default;
  public static final int serviceTabSelection = R.string.service_tab_selection;
  public static final int service_tab_default = R.string.service_tab_default;
  public static final int shop_info = R.string.shop_info;
  public static final int selected_count = R.string.selected_count;
  public static final int sortOptionSelection = R.string.sort_option_selection;
  public static final int sort_option_default = R.string.sort_option_default;
}

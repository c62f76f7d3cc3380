/*
 * Gathers the layout resource ids of the around-search filters: the price filter dialog, the
 * filter chips and the item layouts. Several layouts are exposed under more than one name, so
 * fields with different names can hold the same id.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class FilterBrIds {
  public static final int fragmentAroundSearchPriceFilterDialog = R.layout.fragment_around_search_price_filter_dialog;
  public static final int itemAroundSearchFilterProductPrice = R.layout.item_around_search_filter_product_price;
  public static final int itemAroundSearchFilterRadius = R.layout.item_around_search_filter_radius;
  public static final int itemAroundSearchFilterReset = R.layout.item_around_search_filter_reset;
  public static final int itemAroundSearchFilterShopCode = R.layout.item_around_search_filter_shop_code;
  public static final int itemAroundSearchFilterSort = R.layout.item_around_search_filter_sort;
  public static final int itemAroundSearchFilterTab = R.layout.item_around_search_filter_tab;
  public static final int itemProductPriceRange = R.layout.item_product_price_range;
  /**
   * The item_filter_* names repeat ids held above: detail code equals
   * itemAroundSearchFilterShopCode, price range equals itemProductPriceRange, service tab equals
   * itemAroundSearchFilterTab, and sort option equals itemAroundSearchFilterSort.
   */
  public static final int item_filter_detail_code = R.layout.item_around_search_filter_shop_code;
  public static final int item_filter_price_range = R.layout.item_product_price_range;
  public static final int item_filter_service_tab = R.layout.item_around_search_filter_tab;
  public static final int item_filter_sort_option = R.layout.item_around_search_filter_sort;
  // View types of the filter chip row: each filter kind uses its chip layout's id.
  public static final int reset_filter = R.layout.item_around_search_filter_reset;
  public static final int radius_filter = R.layout.item_around_search_filter_radius;
  public static final int service_tab_filter = R.layout.item_around_search_filter_tab;
  public static final int detail_code_filter = R.layout.item_around_search_filter_shop_code;
  public static final int sort_filter = R.layout.item_around_search_filter_sort;
  /**
   * price_range_filter holds the price chip layout, not item_product_price_range, which
   * item_filter_price_range holds.
   */
  public static final int price_range_filter = R.layout.item_around_search_filter_product_price;
}

/*
 * A second set of layout ids for the filters, under sheet-style names.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class FilterLayouts {
  public static final int filterPriceRangeSheet = R.layout.item_around_search_filter_product_price;
  public static final int filterRadiusSheet = R.layout.item_around_search_filter_radius;
  /**
   * filterSheet holds the reset chip layout, and filterPriceRange below holds the price filter
   * dialog's fragment layout.
   */
  public static final int filterSheet = R.layout.item_around_search_filter_reset;
  public static final int filterPriceRange = R.layout.fragment_around_search_price_filter_dialog;
}

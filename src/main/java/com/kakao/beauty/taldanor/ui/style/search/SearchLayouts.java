/*
 * Gives the style search layouts both resource-style names and shorter aliases. An alias holds the
 * same int as its layout, so inflating either gives the same views. Alias names need not match the
 * layout: genderHair, for example, is the hair length filter item.
 */
package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class SearchLayouts {
  public static final int fragmentNailColorStyleTagDialog = R.layout.fragment_nail_color_style_tag_dialog;
  public static final int fragmentStyleSearch = R.layout.fragment_style_search;
  public static final int genderHair = R.layout.item_style_filter_hair_length;
  public static final int includeStyleTagGrid = R.layout.include_style_tag_grid;
  public static final int includeStyleTagTabLoading = R.layout.include_style_tag_tab_loading;
  public static final int include_style_tag_grid = R.layout.include_style_tag_grid;
  public static final int include_style_tag_tab_loading = R.layout.include_style_tag_tab_loading;
  /**
   * integerFilter is the radius filter item, and textFilter below is the location filter item.
   */
  public static final int integerFilter = R.layout.item_style_filter_radius;
  public static final int itemNailColorStyleTag = R.layout.item_nail_color_style_tag;
  public static final int itemStyleFilterGender = R.layout.item_style_filter_gender;
  public static final int itemStyleFilterHairLength = R.layout.item_style_filter_hair_length;
  public static final int itemStyleFilterNailShape = R.layout.item_style_filter_nail_shape;
  public static final int itemStyleFilterProductCategory = R.layout.item_style_filter_product_category;
  public static final int itemStyleFilterRadius = R.layout.item_style_filter_radius;
  public static final int nailShape = R.layout.item_style_filter_nail_shape;
  public static final int nail_color_item = R.layout.item_nail_color_style_tag;
  /**
   * nail_color_style_tag is the dialog fragment layout, while nail_color_item is the tag item
   * layout.
   */
  public static final int nail_color_style_tag = R.layout.fragment_nail_color_style_tag_dialog;
  public static final int productCategoryFilter = R.layout.item_style_filter_product_category;
  public static final int style_filter = R.layout.item_style_filter_gender;
  public static final int style_search = R.layout.fragment_style_search;
  public static final int textFilter = R.layout.item_style_filter_location;
  public static final int nailColor = R.layout.item_style_filter_nail_color;
  public static final int itemStyleFilterLocation = R.layout.item_style_filter_location;
  public static final int itemStyleFilterNailColor = R.layout.item_style_filter_nail_color;
  public static final int itemStyleTagV2 = R.layout.item_style_tag_v2;
  /**
   * productBoolean and itemStyleTagV2 share one value, so as view types in one adapter they cannot
   * be told apart.
   */
  public static final int productBoolean = R.layout.item_style_tag_v2;
}

/*
 * Gives the shop detail layout resources Java-visible names, both under their resource names and
 * under shorter aliases. Many fields share one value: SHOP_DETAIL, CONTENTS_ITEM and
 * item_shop_basic_info all hold R.layout.item_shop_basic_info, so inflating any of them yields the
 * same view tree.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ShopDetailLayouts {
  /**
   * HOME_BUTTONS_ITEM equals item_shop_home_buttons below, so if an adapter returns both as view
   * types, it gets one type, not two.
   */
  public static final int HOME_BUTTONS_ITEM = R.layout.item_shop_home_buttons;
  public static final int SHOP_PRICE = R.layout.item_review_summary;
  public static final int SHOP_RATING = R.layout.item_shop_review_summary_info;
  public static final int contentsHeader = R.layout.item_shop_common_contents_header;
  public static final int contentsMoreButton = R.layout.item_shop_common_contents_more_button;
  public static final int fragment_shop_designer_list = R.layout.fragment_shop_designer_list;
  public static final int fragment_shop_detail = R.layout.fragment_shop_detail;
  public static final int fragment_shop_home = R.layout.fragment_shop_home;
  public static final int SHOP_DETAIL = R.layout.item_shop_basic_info;
  /**
   * EMPTY_ITEM, shopHeader and item_shop_basic_info_loading all name the loading layout of the
   * basic info section.
   */
  public static final int EMPTY_ITEM = R.layout.item_shop_basic_info_loading;
  public static final int CONTENTS_ITEM = R.layout.item_shop_basic_info;
  public static final int fragment_shop_location_info = R.layout.fragment_shop_location_info;
  /**
   * shop_location and fragment_shop_location_info inflate the same fragment layout.
   */
  public static final int shop_location = R.layout.fragment_shop_location_info;
  public static final int fragment_shop_menu_list = R.layout.fragment_shop_menu_list;
  public static final int fragment_shop_review_list = R.layout.fragment_shop_review_list;
  public static final int include_shop_basic_additional_info_expanded = R.layout.include_shop_basic_additional_info_expanded;
  public static final int include_shop_basic_info_notice = R.layout.include_shop_basic_info_notice;
  public static final int item_review_summary = R.layout.item_review_summary;
  public static final int item_shop_basic_info_loading = R.layout.item_shop_basic_info_loading;
  public static final int item_shop_contents_empty_message = R.layout.item_shop_contents_empty_message;
  public static final int item_shop_home_buttons = R.layout.item_shop_home_buttons;
  public static final int item_shop_image = R.layout.item_shop_image;
  public static final int item_shop_operating_day = R.layout.item_shop_operating_day;
  public static final int item_shop_review_summary_info = R.layout.item_shop_review_summary_info;
  /**
   * shopInfo, contentsHeader and item_shop_common_contents_header are one layout id under three
   * names.
   */
  public static final int shopInfo = R.layout.item_shop_common_contents_header;
  public static final int shopHeader = R.layout.item_shop_basic_info_loading;
  public static final int shopReviewList = R.layout.fragment_shop_review_list;
  public static final int shopReviewStat = R.layout.item_shop_image;
  public static final int shopStyleList = R.layout.fragment_shop_style_list;
  public static final int productCategoryTabItem = R.layout.item_shop_review_filter_tab;
  public static final int item_shop_review_filter_tab = R.layout.item_shop_review_filter_tab;
  public static final int include_shop_basic_additional_info_collapsed = R.layout.include_shop_basic_additional_info_collapsed;
  public static final int item_shop_basic_info = R.layout.item_shop_basic_info;
  public static final int item_shop_common_contents_header = R.layout.item_shop_common_contents_header;
  public static final int item_shop_common_contents_more_button = R.layout.item_shop_common_contents_more_button;
  public static final int fragment_shop_style_list = R.layout.fragment_shop_style_list;
  /**
   * The camelCase aliases from here on point at fragment layouts: shopDesignerList and shopList
   * share one value, as do shopDetail and fragment_shop_detail.
   */
  public static final int shopTabs = R.layout.fragment_shop_menu_list;
  public static final int shopDetail = R.layout.fragment_shop_detail;
  public static final int shopDesignerList = R.layout.fragment_shop_designer_list;
  public static final int shopList = R.layout.fragment_shop_designer_list;
}

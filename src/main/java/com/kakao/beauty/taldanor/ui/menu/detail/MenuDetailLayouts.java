/*
 * Layout resource ids used by the menu detail package, read from R.layout. A field name need not
 * match the layout it holds, so the R.layout reference on each line decides the value.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class MenuDetailLayouts {
  public static final int include_menu_detail_header = R.layout.include_menu_detail_header;
  public static final int itemCheck = R.layout.item_extra_charge_option;
  /**
   * Holds the shop-license more-info item layout.
   */
  public static final int menuDetail = R.layout.item_menu_more_info_shop_license;
  public static final int menuBasicInfo = R.layout.item_menu_basic_info;
  /**
   * Holds the menu image item layout.
   */
  public static final int menuDetailHeader = R.layout.item_menu_image;
  public static final int menuDetailInfo = R.layout.item_menu_more_info_refund;
  public static final int menuDetailToggle = R.layout.item_menu_more_info_deal;
  public static final int menu_list = R.layout.fragment_menu_info;
  public static final int menu_review = R.layout.fragment_menu_review;
  public static final int fragment_menu_detail = R.layout.fragment_menu_detail;
  public static final int layout_monthly_price_info = R.layout.include_monthly_price_info;
  /**
   * Holds the extra-charge option dialog layout.
   */
  public static final int EXTRA_CHARGE_OPTION = R.layout.dialog_extra_charge_option;
}

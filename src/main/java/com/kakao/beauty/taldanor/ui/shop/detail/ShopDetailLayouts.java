package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the shop detail screen, as resource ids. */
public final class ShopDetailLayouts {
  public static final int contentsHeader = R.layout.item_shop_common_contents_header;
  public static final int contentsMoreButton = R.layout.item_shop_common_contents_more_button;
  public static final int shopInfo = R.layout.item_shop_common_contents_header;
  public static final int shopHeader = R.layout.item_shop_basic_info_loading;
  public static final int shopList = R.layout.fragment_shop_designer_list;
  public static final int shopTabs = R.layout.fragment_shop_menu_list;
  public static final int item_shop_contents_empty_message = R.layout.item_shop_contents_empty_message;
  public static final int item_shop_operating_day = R.layout.item_shop_operating_day;
}

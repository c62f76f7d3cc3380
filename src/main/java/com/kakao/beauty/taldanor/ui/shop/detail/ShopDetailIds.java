package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** View ids of the shop detail layouts, as resource ids. */
public final class ShopDetailIds {
  public static final int headerOne = R.id.shop_header_one;
  public static final int headerTwo = R.id.shop_header_two;
  public static final int headerThree = R.id.shop_header_three;
  public static final int headerFour = R.id.shop_header_four;
  public static final int headerFive = R.id.shop_header_five;
  public static final int headerSix = R.id.shop_header_six;
  public static final int headerSeven = R.id.shop_header_seven;
  public static final int headerEight = R.id.shop_header_eight;
  public static final int ratingBar = R.id.shop_header_rating_bar;
  public static final int itemList = R.id.shop_tabs_item_list;
  public static final int shopTabLayout = R.id.shop_tabs_tab_layout;
  public static final int tabsTitleText = R.id.shop_tabs_title_text;
}

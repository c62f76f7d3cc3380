/*
 * Maps the view ids that the shop detail screens look up to the app's generated R.id values, so
 * code in this package can refer to them through one class. Each field holds the same int as the
 * R.id entry it names, and nothing here is computed.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ShopDetailIds {
  /**
   * Each value is only an int handle: it finds a view only inside a layout that declares that id,
   * and findViewById returns null anywhere else.
   */
  public static final int HEADER_TEXT = R.id.header_text;
  public static final int RATING_CONTAINER = R.id.rating_container;
  /**
   * The field name differs from the resource name shop_home_recycler_view, so a lookup by resource
   * name must use the snake_case form.
   */
  public static final int shopHomeRecyclerView = R.id.shop_home_recycler_view;
  public static final int RATING_HEADING = R.id.rating_heading;
  public static final int appBar = R.id.appBar;
  public static final int arrowImage = R.id.arrowImage;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int contentLayout = R.id.contentLayout;
  public static final int countText = R.id.countText;
  public static final int divider = R.id.divider;
  /**
   * divider, divider1, divider2 and divider3 have different resource names, so each is its own id
   * and each divider view in a layout can be found on its own.
   */
  public static final int divider1 = R.id.divider1;
  public static final int divider2 = R.id.divider2;
  public static final int divider3 = R.id.divider3;
  public static final int headerEight = R.id.headerEight;
  public static final int headerFive = R.id.headerFive;
  public static final int headerFour = R.id.headerFour;
  public static final int headerOne = R.id.headerOne;
  public static final int headerSeven = R.id.headerSeven;
  public static final int headerSix = R.id.headerSix;
  public static final int headerThree = R.id.headerThree;
  public static final int headerTwo = R.id.headerTwo;
  public static final int iconImage = R.id.iconImage;
  public static final int itemList = R.id.itemList;
  public static final int lineIndicator = R.id.lineIndicator;
  public static final int overlay = R.id.overlay;
  public static final int pager = R.id.pager;
  public static final int priceText = R.id.priceText;
  public static final int ratingBar = R.id.ratingBar;
  public static final int reviewList = R.id.reviewList;
  public static final int reviewTabLayout = R.id.reviewTabLayout;
  public static final int scrim = R.id.scrim;
  public static final int scrollHost = R.id.scrollHost;
  public static final int shopLocationInfoMapView = R.id.shopLocationInfoMapView;
  public static final int shopTabLayout = R.id.shopTabLayout;
  public static final int spacer = R.id.spacer;
  public static final int tabs = R.id.tabs;
  public static final int tabsTitleText = R.id.tabsTitleText;
  public static final int thumbImage = R.id.thumbImage;
  public static final int titleText = R.id.titleText;
  /**
   * toolbar is R.id.toolbar, the same id that SignUpViewIds and SearchViewIds expose, so a lookup
   * must start from the right root view to get this screen's toolbar.
   */
  public static final int toolbar = R.id.toolbar;
}

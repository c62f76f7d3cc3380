/*
 * View ids from the app's R.id, gathered in one class for the menu detail package. The upper-case
 * names (CLOSE, CONFIRM, TITLE and the two extra-charge ids) hold the same kind of value as the
 * camel-case ones. The casing of a name says nothing about its id.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class MenuDetailIds {
  public static final int CLOSE = R.id.close;
  public static final int CONFIRM = R.id.confirm;
  /**
   * Pairs with EXTRA_CHARGE_OPTION_RECYCLER_VIEW. Both come from the extra_charge ids in R.id.
   */
  public static final int EXTRA_CHARGE_INFO_IMAGE = R.id.extra_charge_info_image;
  public static final int EXTRA_CHARGE_OPTION_RECYCLER_VIEW = R.id.extra_charge_option_recycler_view;
  public static final int TITLE = R.id.title;
  public static final int appBarLayout = R.id.appBarLayout;
  public static final int bodyTitle = R.id.bodyTitle;
  public static final int collapsingToolbarLayout = R.id.collapsingToolbarLayout;
  public static final int coordinatorLayout = R.id.coordinatorLayout;
  public static final int footerTitle = R.id.footerTitle;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int guideLine = R.id.guideLine;
  public static final int headerTitle = R.id.headerTitle;
  public static final int itemList = R.id.itemList;
  public static final int reviewList = R.id.reviewList;
  public static final int tabDivider = R.id.tabDivider;
  public static final int tabLayout = R.id.tabLayout;
  /**
   * text1 to text4 and title1 to title4 form four numbered pairs. Each number maps to the R.id
   * field with the same digit.
   */
  public static final int text1 = R.id.text1;
  public static final int text2 = R.id.text2;
  public static final int text3 = R.id.text3;
  public static final int text4 = R.id.text4;
  public static final int title1 = R.id.title1;
  public static final int title2 = R.id.title2;
  public static final int title3 = R.id.title3;
  public static final int title4 = R.id.title4;
  public static final int toolbar = R.id.toolbar;
  public static final int toolbarDivider = R.id.toolbarDivider;
  /**
   * viewPager and tabLayout keep the names of their R.id fields.
   */
  public static final int viewPager = R.id.viewPager;
}

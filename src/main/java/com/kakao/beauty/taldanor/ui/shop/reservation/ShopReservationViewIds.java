/*
 * Maps the view ids that the reservation screens look up to their R.id values. Each int finds a
 * view only inside a layout that declares it; elsewhere findViewById returns null.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ShopReservationViewIds {
  public static final int CARD_VIEW = R.id.card_view;
  public static final int DESCRIPTION_TEXT = R.id.description_text;
  /**
   * The FIRST_ and SECOND_ section ids come in matching title, list and divider sets, so each
   * section can be handled with the same steps.
   */
  public static final int FIRST_SECTION_DIVIDER = R.id.first_section_divider;
  public static final int FIRST_SECTION_LIST = R.id.first_section_list;
  public static final int FIRST_SECTION_TITLE = R.id.first_section_title;
  public static final int SECOND_SECTION_DIVIDER = R.id.second_section_divider;
  public static final int SECOND_SECTION_LIST = R.id.second_section_list;
  public static final int SECOND_SECTION_TITLE = R.id.second_section_title;
  public static final int SECTION_SPACER = R.id.section_spacer;
  /**
   * The appBar ids name a layout, toolbar, divider and pager of the app bar, each its own id.
   */
  public static final int appBarDivider = R.id.appBarDivider;
  public static final int appBarLayout = R.id.appBarLayout;
  public static final int appBarToolbar = R.id.appBarToolbar;
  public static final int appBarViewPager = R.id.appBarViewPager;
  public static final int designerDivider = R.id.designerDivider;
  public static final int designerList = R.id.designerList;
  public static final int menuBottomDivider = R.id.menuBottomDivider;
  public static final int menuList = R.id.menuList;
  public static final int menuOptionList = R.id.menuOptionList;
  public static final int menuTabLayout = R.id.menuTabLayout;
  public static final int menuTopDivider = R.id.menuTopDivider;
}

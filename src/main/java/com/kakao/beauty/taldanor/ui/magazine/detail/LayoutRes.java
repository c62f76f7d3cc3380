/*
 * Resource ids for the magazine detail package, each read from the app's R class. Most are
 * layouts, but one is an array.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used by the app's views, as resource ids. */
public final class LayoutRes {
  public static final int includeMagazineHeader = R.layout.include_magazine_header;
  public static final int magazineDetail = R.layout.fragment_magazine_detail;
  /**
   * Holds the comment-list fragment layout id.
   */
  public static final int magazineHeader = R.layout.fragment_magazine_comment_list;
  /**
   * Holds the comment-report fragment layout id.
   */
  public static final int magazineHeaderAlt = R.layout.fragment_magazine_comment_report;
  public static final int searchHistoryItem = com.kakao.beauty.taldanor.R.layout.item_recent_location_search_term;
  public static final int searchResultItem = com.kakao.beauty.taldanor.R.layout.item_location_search_result;
  /**
   * An array resource from R.array, not a layout.
   */
  public static final int moreMenuItems = com.kakao.beauty.taldanor.R.array.designer_detail_more_menu;
}

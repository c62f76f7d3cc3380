/*
 * More names for home tab drawable ids; more, moreIcon, notification, ratingIcon, reviewIcon and
 * search hold the same ids as the fields of the same names in HomeDrawables.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** Icon ids used by the home tab, as resource ids. */
public final class HomeIcons {
  public static final int arrowNext = R.drawable.home_arrow_next;
  public static final int bannerMoreIcon = R.drawable.home_banner_more_icon;
  /**
   * delete is home_delete, a drawable separate from HomeDrawables' deleteIcon and ic_delete.
   */
  public static final int delete = R.drawable.home_delete;
  public static final int emptyListIcon = R.drawable.home_empty_list_icon;
  public static final int icLocation = R.drawable.home_ic_location;
  public static final int icLocationEmpty = R.drawable.home_ic_location_empty;
  public static final int ic_info = R.drawable.home_ic_info;
  public static final int logo = R.drawable.home_logo;
  public static final int more = R.drawable.home_more;
  public static final int moreIcon = R.drawable.home_more_icon;
  public static final int notification = R.drawable.home_notification;
  public static final int ratingIcon = R.drawable.home_rating_icon;
  public static final int reviewIcon = R.drawable.home_review_icon;
  public static final int search = R.drawable.home_search;
}

/*
 * Each constant is the id of one home_ drawable and mostly carries that resource's name without
 * the prefix, in camel case.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** Drawable ids used by the home tab, as resource ids. */
public final class HomeDrawables {
  public static final int deleteIcon = R.drawable.home_delete_icon;
  /**
   * deleteIcon and ic_delete point to two different drawables, home_delete_icon and
   * home_ic_delete; likewise search and searchIcon, and more and moreIcon, are separate resources.
   */
  public static final int ic_delete = R.drawable.home_ic_delete;
  public static final int more = R.drawable.home_more;
  public static final int moreIcon = R.drawable.home_more_icon;
  public static final int notification = R.drawable.home_notification;
  public static final int profile = R.drawable.home_profile;
  public static final int ratingIcon = R.drawable.home_rating_icon;
  public static final int ratingImage = R.drawable.home_rating_image;
  public static final int regionMore = R.drawable.home_region_more;
  public static final int reviewIcon = R.drawable.home_review_icon;
  public static final int reviewImage = R.drawable.home_review_image;
  public static final int search = R.drawable.home_search;
  public static final int searchIcon = R.drawable.home_search_icon;
}

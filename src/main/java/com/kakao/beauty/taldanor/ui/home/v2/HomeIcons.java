package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class HomeIcons {
  public static final int arrowNext = R.drawable.ic_arrow_next;
  public static final int bannerMoreIcon = R.drawable.ic_banner_more;
  public static final int delete = R.drawable.ic_delete;
  public static final int emptyListIcon = R.drawable.ic_empty_list;
  public static final int icLocation = R.drawable.ic_location;
  public static final int icLocationEmpty = R.drawable.ic_location_empty;
  public static final int ic_info = R.drawable.ic_info;
  public static final int logo = R.drawable.ic_logo;
  public static final int more = R.drawable.ic_more;
  public static final int moreIcon = R.drawable.ic_more;
  public static final int notification = R.drawable.ic_notification;
  public static final int ratingIcon = R.drawable.ic_rating;
  public static final int reviewIcon = R.drawable.ic_review;
  public static final int search = R.drawable.ic_search;
}

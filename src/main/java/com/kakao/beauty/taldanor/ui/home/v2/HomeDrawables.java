package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class HomeDrawables {
  public static final int deleteIcon = R.drawable.ic_delete;
  public static final int ic_delete = R.drawable.ic_delete;
  public static final int more = R.drawable.ic_more;
  public static final int moreIcon = R.drawable.ic_more;
  public static final int notification = R.drawable.ic_notification;
  public static final int profile = R.drawable.ic_profile;
  public static final int ratingIcon = R.drawable.ic_rating;
  public static final int ratingImage = R.drawable.ic_rating;
  public static final int regionMore = R.drawable.ic_region_more;
  public static final int reviewIcon = R.drawable.ic_review;
  public static final int reviewImage = R.drawable.ic_review;
  public static final int search = R.drawable.ic_search;
  public static final int searchIcon = R.drawable.ic_search;
}

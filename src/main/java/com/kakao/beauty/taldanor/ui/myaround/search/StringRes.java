package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class StringRes {
  public static final int a11y_my_around_designers_query_count = R.string.a11y_my_around_designers_query_count;
  public static final int another_schedule_guide = R.string.another_schedule_guide;
  public static final int location_search_count_designer = R.string.location_search_count_designer;
  public static final int location_search_count_designer_with_tag = R.string.location_search_count_designer_with_tag;
  public static final int location_search_count_ranking = R.string.location_search_count_ranking;
  public static final int location_search_count_style = R.string.location_search_count_style;
  public static final int message_shop_list_empty_description = R.string.message_shop_list_empty_description;
  public static final int my_around_designers_query_count = R.string.my_around_designers_query_count;
  public static final int my_around_designers_query_tenth_notice = R.string.my_around_designers_query_tenth_notice;
  public static final int my_around_designers_query_tenth_over = R.string.my_around_designers_query_tenth_over;
}

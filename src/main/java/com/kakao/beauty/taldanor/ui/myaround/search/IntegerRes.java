/*
 * Integer resource ids holding My Around tuning values: designer query counts, the shop page size,
 * a schedule remain length, the shimmer group count and two shop-count thresholds.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class IntegerRes {
  public static final int my_around_designers_query_count = R.integer.my_around_designers_query_count;
  public static final int my_around_designers_query_count_tenth = R.integer.my_around_designers_query_count_tenth;
  public static final int my_around_designers_user_query_count = R.integer.my_around_designers_user_query_count;
  public static final int my_around_shop_page_size = R.integer.my_around_shop_page_size;
  public static final int schedule_show_remain_length = R.integer.schedule_show_remain_length;
  public static final int shimmer_group_count = R.integer.shimmer_group_count;
  /**
   * Both shop-count values come from resources, so their numbers can differ by resource
   * configuration without code changes.
   */
  public static final int shop_count_show_first = R.integer.shop_count_show_first;
  public static final int shop_count_show_second = R.integer.shop_count_show_second;
}

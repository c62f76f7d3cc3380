package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int buttonTwoText = R.layout.item_internal_my_around_another_schedule;
  public static final int buttonTwoTextAlt = R.layout.item_internal_my_around_another_schedule_exhibition;
  public static final int buttonTwoTextLayout = R.layout.item_internal_my_around_another_schedule_full_height;
  public static final int include_my_around_header = R.layout.include_my_around_header;
  public static final int include_my_around_loading = R.layout.include_my_around_loading;
  public static final int include_my_around_search_filter_loading = R.layout.include_my_around_search_filter_loading;
  public static final int include_my_around_search_tag_loading = R.layout.include_my_around_search_tag_loading;
  public static final int include_my_around_shop_search_result_header = R.layout.include_my_around_shop_search_result_header;
  public static final int item_my_around_contents_count_loading = R.layout.item_my_around_contents_count_loading;
  public static final int myAroundSearch = R.layout.fragment_my_around;
  public static final int shimmer_loading = R.layout.item_my_around_contents_count_loading;
  public static final int twoString = R.layout.item_my_around_contents_count_label;
  public static final int my_around_shop_list = R.layout.fragment_my_around_shop_list;
}

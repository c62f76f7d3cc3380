/*
 * String ids of My Around messages: another-schedule, the count text and its default, a
 * shop-count-over message, and styler counts in separate large-unit and small-unit forms.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class MyAroundStringId {
  public static final int ANOTHER_SCHEDULE_MESSAGE = R.string.another_schedule_message;
  public static final int COUNT_TEXT = R.string.count_text;
  public static final int DEFAULT_COUNT_MESSAGE = R.string.default_count_message;
  public static final int SHOP_COUNT_OVER_MESSAGE = R.string.shop_count_over_message;
  public static final int STYLER_COUNT_LARGE_UNIT_MESSAGE = R.string.styler_count_large_unit_message;
  public static final int STYLER_COUNT_SMALL_UNIT_MESSAGE = R.string.styler_count_small_unit_message;
}

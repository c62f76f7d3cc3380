/*
 * Tag icon drawables for colours 1 to 15, one field per number.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ColorTagIcons {
  /**
   * COLOR_n uses the same number n as ColorNameStrings.COLOR_n and ColorNameDrawables.COLOR_n.
   */
  public static final int COLOR_1 = R.drawable.ic_ai_color_tag_1;
  public static final int COLOR_2 = R.drawable.ic_ai_color_tag_2;
  public static final int COLOR_3 = R.drawable.ic_ai_color_tag_3;
  public static final int COLOR_4 = R.drawable.ic_ai_color_tag_4;
  public static final int COLOR_5 = R.drawable.ic_ai_color_tag_5;
  public static final int COLOR_6 = R.drawable.ic_ai_color_tag_6;
  public static final int COLOR_7 = R.drawable.ic_ai_color_tag_7;
  public static final int COLOR_8 = R.drawable.ic_ai_color_tag_8;
  public static final int COLOR_9 = R.drawable.ic_ai_color_tag_9;
  public static final int COLOR_10 = R.drawable.ic_ai_color_tag_10;
  public static final int COLOR_11 = R.drawable.ic_ai_color_tag_11;
  public static final int COLOR_12 = R.drawable.ic_ai_color_tag_12;
  public static final int COLOR_13 = R.drawable.ic_ai_color_tag_13;
  public static final int COLOR_14 = R.drawable.ic_ai_color_tag_14;
  /**
   * The last tag icon. Unlike ColorNameDrawables, there is no DEFAULT here.
   */
  public static final int COLOR_15 = R.drawable.ic_ai_color_tag_15;
}

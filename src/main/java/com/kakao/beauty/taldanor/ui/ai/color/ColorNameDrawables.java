/*
 * Background drawables for colour names numbered 1 to 15, a separate DEFAULT background, and one
 * colour resource for the navigation icon.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ColorNameDrawables {
  /**
   * COLOR_n holds background drawable n. The same numbering is used by ColorNameStrings and
   * ColorTagIcons.
   */
  public static final int COLOR_1 = R.drawable.ai_color_name_background_1;
  public static final int COLOR_2 = R.drawable.ai_color_name_background_2;
  public static final int COLOR_3 = R.drawable.ai_color_name_background_3;
  public static final int COLOR_4 = R.drawable.ai_color_name_background_4;
  public static final int COLOR_5 = R.drawable.ai_color_name_background_5;
  public static final int COLOR_6 = R.drawable.ai_color_name_background_6;
  public static final int COLOR_7 = R.drawable.ai_color_name_background_7;
  public static final int COLOR_8 = R.drawable.ai_color_name_background_8;
  public static final int COLOR_9 = R.drawable.ai_color_name_background_9;
  public static final int COLOR_10 = R.drawable.ai_color_name_background_10;
  public static final int COLOR_11 = R.drawable.ai_color_name_background_11;
  public static final int COLOR_12 = R.drawable.ai_color_name_background_12;
  public static final int COLOR_13 = R.drawable.ai_color_name_background_13;
  public static final int COLOR_14 = R.drawable.ai_color_name_background_14;
  public static final int COLOR_15 = R.drawable.ai_color_name_background_15;
  /**
   * Its own drawable, not one of the fifteen numbered backgrounds.
   */
  public static final int DEFAULT = R.drawable.ai_color_name_background_default;
  /**
   * An R.color id, unlike the drawable ids above, so it has to be read as a colour.
   */
  public static final int navigationIconColor = R.color.ai_color_navigation_icon_color;
}

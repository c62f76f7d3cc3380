/*
 * Dimension resource ids for the nail colour circle's size and stroke width; getDimensionPixelSize
 * turns each into pixels.
 */
package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class StyleSearchDimens {
  public static final int colorCircleSize = R.dimen.style_search_color_circle_size;
  public static final int colorCircleStrokeWidth = R.dimen.style_search_color_circle_stroke_width;
}

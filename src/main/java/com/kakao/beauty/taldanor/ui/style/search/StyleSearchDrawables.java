package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** The circle that shows a nail colour. */
public final class StyleSearchDrawables {
  public static final int colorCircle = R.drawable.style_search_color_circle;
}

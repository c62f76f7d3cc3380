package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** Text and outline colours of the style search filters. */
public final class StyleSearchColors {
  public static final int checked = R.color.style_search_filter_text_selected;
  public static final int unchecked = R.color.style_search_filter_text;
  public static final int colorCircleStroke = R.color.style_search_filter_stroke;
}

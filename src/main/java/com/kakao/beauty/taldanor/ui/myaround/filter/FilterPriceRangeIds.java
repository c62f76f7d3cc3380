package com.kakao.beauty.taldanor.ui.myaround.filter;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class FilterPriceRangeIds {
  public static final int closeImage = R.id.closeImage;
  public static final int optionList = R.id.optionList;
  public static final int priceSlider = R.id.priceSlider;
  public static final int rangeText = R.id.rangeText;
  public static final int titleText = R.id.titleText;
}

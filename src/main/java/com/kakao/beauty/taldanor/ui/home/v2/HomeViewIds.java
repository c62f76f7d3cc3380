package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class HomeViewIds {
  public static final int adView = R.id.adView;
  public static final int card = R.id.card;
  public static final int image = R.id.image;
  public static final int subtitle = R.id.subtitle;
  public static final int title = R.id.title;
}

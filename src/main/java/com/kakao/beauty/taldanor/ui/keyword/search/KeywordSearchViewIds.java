package com.kakao.beauty.taldanor.ui.keyword.search;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class KeywordSearchViewIds {
  public static final int appBar = R.id.appBar;
  public static final int recyclerView = R.id.recyclerView;
  public static final int scrim = R.id.scrim;
  public static final int titleView = R.id.titleView;
  public static final int toolbar = R.id.toolbar;
  public static final int viewPager = R.id.viewPager;
}

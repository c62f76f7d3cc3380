package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int appBar = R.id.appBar;
  public static final int bottomDivider = R.id.bottomDivider;
  public static final int clear_text = R.id.clear_text;
  public static final int count_text = R.id.count_text;
  public static final int empty_view = R.id.empty_view;
  public static final int group = R.id.group;
  public static final int headerDivider = R.id.headerDivider;
  public static final int resultContainer = R.id.resultContainer;
  public static final int resultPager = R.id.resultPager;
  public static final int retry_text = R.id.retry_text;
  public static final int searchContainer = R.id.searchContainer;
  public static final int searchDivider = R.id.searchDivider;
  public static final int toolbar = R.id.toolbar;
}

package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int actionButton = R.id.actionButton;
  public static final int appBar = R.id.appBar;
  public static final int app_bar = R.id.app_bar;
  public static final int backgroundView = R.id.backgroundView;
  public static final int bottomView = R.id.bottomView;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int contentLayout = R.id.contentLayout;
  public static final int content_layout = R.id.content_layout;
  public static final int count_text = R.id.count_text;
  public static final int extendedFab = R.id.extendedFab;
  public static final int floating_button = R.id.floating_button;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int header_space = R.id.header_space;
  public static final int iconView = R.id.iconView;
  public static final int recyclerView = R.id.recyclerView;
  public static final int refresh_layout = R.id.refresh_layout;
  public static final int result_empty_text = R.id.result_empty_text;
  public static final int result_list = R.id.result_list;
  public static final int result_refresh_layout = R.id.result_refresh_layout;
  public static final int result_shop_list = R.id.result_shop_list;
  public static final int secondText = R.id.secondText;
  public static final int shop_empty_text = R.id.shop_empty_text;
  public static final int shop_list = R.id.shop_list;
  public static final int shop_refresh_layout = R.id.shop_refresh_layout;
  public static final int status_bar_space = R.id.status_bar_space;
  public static final int subtitleView = R.id.subtitleView;
  public static final int suggest_list = R.id.suggest_list;
  public static final int tabLayout = R.id.tabLayout;
  public static final int titleView = R.id.titleView;
  public static final int toolbar = R.id.toolbar;
  public static final int viewPager = R.id.viewPager;
}

package com.kakao.beauty.taldanor.ui;

import com.kakao.beauty.taldanor.R;

/**
 * Ids of the main screen: the bottom-navigation items (one per MainTab), the views of
 * fragment_main, and the graph that AppSchemeFragment pops before it navigates.
 */
public final class MainTabMenuIds {
  public static final int home = R.id.home;

  public static final int myAround = R.id.myAround;

  public static final int styleBook = R.id.styleBook;

  public static final int reservation = R.id.reservation;

  public static final int my = R.id.my;

  public static final int viewPager = R.id.viewPager;

  public static final int rootView = R.id.rootView;

  public static final int fragmentContainer = R.id.fragmentContainer;

  public static final int bottomNavigation = R.id.bottomNavigation;

  public static final int MAIN_HOME = R.id.taldanor_main_nav_graph;
}

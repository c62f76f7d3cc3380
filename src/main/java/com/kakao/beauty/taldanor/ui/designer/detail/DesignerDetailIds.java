/*
 * Gives the designer detail package short names for view ids, each copied from the app's R.id
 * field of the same name. The single-type import of the app's R shadows the R class declared in
 * this package, which has no id class, so that import is what lets these names resolve. An id no
 * longer declared by any resource loses its R field and stops this class compiling.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class DesignerDetailIds {
  public static final int appBar = R.id.appBar;
  public static final int bottomSpacer = R.id.bottomSpacer;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int emptyView = R.id.emptyView;
  public static final int footerSpacer = R.id.footerSpacer;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int homeRecyclerView = R.id.homeRecyclerView;
  public static final int listRecyclerView = R.id.listRecyclerView;
  public static final int listTabLayout = R.id.listTabLayout;
  public static final int listTitleText = R.id.listTitleText;
  public static final int recyclerView = R.id.recyclerView;
  public static final int reviewList = R.id.reviewList;
  public static final int scrollHost = R.id.scrollHost;
  public static final int styleList = R.id.styleList;
  public static final int styleTabs = R.id.styleTabs;
  public static final int tabLayout = R.id.tabLayout;
  public static final int tabs = R.id.tabs;
  public static final int toolbar = R.id.toolbar;
  public static final int topDivider = R.id.topDivider;
  public static final int viewPager = R.id.viewPager;
}

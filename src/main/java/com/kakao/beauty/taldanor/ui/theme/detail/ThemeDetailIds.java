/*
 * Re-exports the app's R.id values under this package's own class, one field per id with the same
 * name, so code here can refer to the theme detail views without importing R. Each field holds the
 * app's id value, so renaming or removing an id in R breaks these fields at compile time.
 */
package com.kakao.beauty.taldanor.ui.theme.detail;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ThemeDetailIds {
  public static final int appBar = R.id.appBar;
  public static final int barrier = R.id.barrier;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int divider = R.id.divider;
  public static final int end_guideline = R.id.end_guideline;
  public static final int infoContainer = R.id.infoContainer;
  public static final int menuRecyclerView = R.id.menuRecyclerView;
  public static final int price_info_view = R.id.price_info_view;
  public static final int price_overlay_divider = R.id.price_overlay_divider;
  public static final int price_overlay_view = R.id.price_overlay_view;
  public static final int shopRecyclerView = R.id.shopRecyclerView;
  public static final int statusBar = R.id.statusBar;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
}

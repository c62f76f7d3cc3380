/*
 * Re-exports view ids from the app's R.id under matching names, so code in this package can take
 * them from one class. Each value equals its R.id counterpart.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class MagazineViewIds {
  /**
   * Each field keeps its R.id field's name, so renaming a resource id means renaming the field
   * here too.
   */
  public static final int appBar = R.id.appBar;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int container = R.id.container;
  public static final int dividerBottom = R.id.dividerBottom;
  public static final int dividerTop = R.id.dividerTop;
  public static final int dividerView = R.id.dividerView;
  public static final int footerView = R.id.footerView;
  public static final int headerView = R.id.headerView;
  public static final int overlayView = R.id.overlayView;
  public static final int recyclerView = R.id.recyclerView;
  public static final int titleView = R.id.titleView;
  public static final int toolbar = R.id.toolbar;
  public static final int webView = R.id.webView;
}

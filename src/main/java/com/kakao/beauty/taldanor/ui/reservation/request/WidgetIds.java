/*
 * Copies view ids of the reservation request flow's screens into named constants. These include
 * two fragment containers, a list, a scroll view, a title and a barrier. Each field holds the R.id
 * value of the same name.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class WidgetIds {
  public static final int appBar = R.id.appBar;
  public static final int divider = R.id.divider;
  public static final int firstFragmentContainer = R.id.firstFragmentContainer;
  public static final int listView = R.id.listView;
  public static final int scrollView = R.id.scrollView;
  public static final int thirdFragmentContainer = R.id.thirdFragmentContainer;
  public static final int titleView = R.id.titleView;
  public static final int toolbar = R.id.toolbar;
  /**
   * barrier holds the same R.id value as ReportIds.barrier.
   */
  public static final int barrier = R.id.barrier;
}

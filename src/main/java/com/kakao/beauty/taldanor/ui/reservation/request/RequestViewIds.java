/*
 * Copies the view ids of the reservation request screen into named constants. These cover the app
 * bar, toolbar, scroll view, menu, coupon and event containers, and text views. Each field holds
 * the R.id value of the same name.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class RequestViewIds {
  /**
   * appBar, divider and toolbar have the same R.id values as in WidgetIds. Because one id can
   * appear in several layouts, a lookup must start from the right root view.
   */
  public static final int appBar = R.id.appBar;
  public static final int couponContainer = R.id.couponContainer;
  public static final int divider = R.id.divider;
  public static final int eventContainer = R.id.eventContainer;
  public static final int menuCaptionText = R.id.menuCaptionText;
  public static final int menuContainer = R.id.menuContainer;
  public static final int menuNoteText = R.id.menuNoteText;
  public static final int nestedScrollView = R.id.nestedScrollView;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
}

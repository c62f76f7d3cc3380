/*
 * Holds the fragment layout, two loading include layouts and the header and loading row layouts.
 */
package com.kakao.beauty.taldanor.ui.notifications;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the notifications screen, as resource ids. */
public final class NotificationsLayouts {
  public static final int FRAGMENT_NOTIFICATIONS = R.layout.fragment_notifications;
  public static final int INCLUDE_NOTIFICATIONS_LOADING_TYPE1 = R.layout.include_notifications_loading_type1;
  public static final int INCLUDE_NOTIFICATIONS_LOADING_TYPE2 = R.layout.include_notifications_loading_type2;
  public static final int ITEM_NOTIFICATIONS_HEADER = R.layout.item_notifications_header;
  public static final int ITEM_NOTIFICATIONS_LOADING = R.layout.item_notifications_loading;
  /**
   * notifications holds the same id as FRAGMENT_NOTIFICATIONS.
   */
  public static final int notifications = R.layout.fragment_notifications;

  /**
   * The private constructor keeps the class from being instantiated outside itself.
   */
  private NotificationsLayouts() {
  }
}

/*
 * Supplies the fully qualified ViewModel class name as a plain key string.
 */
package com.kakao.beauty.taldanor.ui.notifications;

public final class NotificationsViewModelName {
  public static String getName() {
    return "com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel";
  }
}

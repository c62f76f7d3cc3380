/*
 * Returns the fully qualified PushNotificationSettingViewModel class name as a string constant
 * value.
 */
package com.kakao.beauty.taldanor.ui.settings.push;

public final class PushNotificationSettingViewModelName {
  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.settings.push.PushNotificationSettingViewModel";
  }
}

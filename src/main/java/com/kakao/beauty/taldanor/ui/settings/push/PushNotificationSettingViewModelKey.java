/*
 * Returns the PushNotificationSettingViewModel class name as a string key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.settings.push;

import di.internal.Preconditions;
public final class PushNotificationSettingViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(PushNotificationSettingViewModelName.getClassName());
  }
}

/*
 * Callback that a component implements to inject dependencies into a
 * PushNotificationSettingFragment.
 */
package com.kakao.beauty.taldanor.ui.settings.push;

public interface PushNotificationSettingFragment_GeneratedInjector {
  void injectPushNotificationSettingFragment(PushNotificationSettingFragment fragment);
}

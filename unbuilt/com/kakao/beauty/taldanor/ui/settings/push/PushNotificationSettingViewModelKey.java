package com.kakao.beauty.taldanor.ui.settings.push;

import checks.Preconditions;
import keys.ViewModelKeyProvider;

public final class PushNotificationSettingViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is exactly the class name from PushNotificationSettingViewModelName.
    return Preconditions.checkProvidesResult(PushNotificationSettingViewModelName.getClassName());
  }
}

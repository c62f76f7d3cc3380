package com.kakao.beauty.taldanor.ui.settings.location;

import checks.Preconditions;
import keys.ViewModelKeyProvider;

public final class LocationConsentSettingViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is exactly the class name from LocationConsentSettingViewModelName.
    return Preconditions.checkProvidesResult(LocationConsentSettingViewModelName.getClassName());
  }
}

/*
 * Returns the fully qualified LocationConsentSettingViewModel class name as a string constant
 * value.
 */
package com.kakao.beauty.taldanor.ui.settings.location;

public final class LocationConsentSettingViewModelName {
  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.settings.location.LocationConsentSettingViewModel";
  }
}

/*
 * Returns the LocationConsentSettingViewModel class name as a string key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.settings.location;

import di.internal.Preconditions;
public final class LocationConsentSettingViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(LocationConsentSettingViewModelName.getClassName());
  }
}

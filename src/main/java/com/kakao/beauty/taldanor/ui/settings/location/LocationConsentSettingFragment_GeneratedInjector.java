/*
 * Callback that a component implements to inject dependencies into a
 * LocationConsentSettingFragment.
 */
package com.kakao.beauty.taldanor.ui.settings.location;

public interface LocationConsentSettingFragment_GeneratedInjector {
  void injectLocationConsentSettingFragment(LocationConsentSettingFragment fragment);
}

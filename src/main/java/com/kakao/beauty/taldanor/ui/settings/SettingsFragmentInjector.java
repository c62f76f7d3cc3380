/*
 * Hilt_SettingsFragment.injectFragment casts its component to this and passes the fragment in.
 */
package com.kakao.beauty.taldanor.ui.settings;

public interface SettingsFragmentInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

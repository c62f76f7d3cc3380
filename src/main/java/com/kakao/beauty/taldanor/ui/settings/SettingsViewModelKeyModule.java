package com.kakao.beauty.taldanor.ui.settings;

import dagger.internal.Preconditions;

/**
 * Key of SettingsViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class SettingsViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.settings.SettingsViewModel");
  }
}

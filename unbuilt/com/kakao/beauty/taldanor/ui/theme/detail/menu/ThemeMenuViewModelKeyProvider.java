package com.kakao.beauty.taldanor.ui.theme.detail.menu;

import di.internal.Preconditions;

import di.provider.ViewModelKeyProvider;

public final class ThemeMenuViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is only the class name string from ThemeMenuViewModelName.
    return Preconditions.checkNotNullFromProvides(ThemeMenuViewModelName.getClassName());
  }
}

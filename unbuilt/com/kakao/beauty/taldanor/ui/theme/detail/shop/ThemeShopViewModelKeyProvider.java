package com.kakao.beauty.taldanor.ui.theme.detail.shop;

import di.internal.Preconditions;

import di.provider.ViewModelKeyProvider;

public final class ThemeShopViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is only the class name string from ThemeShopViewModelName.
    return Preconditions.checkNotNullFromProvides(ThemeShopViewModelName.getClassName());
  }
}

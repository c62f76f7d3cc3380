package com.kakao.beauty.taldanor.ui.menu.detail.info;

import translation.Preconditions;

import providers.ViewModelKeyProvider;

public final class MenuInfoViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is the name from MenuInfoViewModelName, passed through
   * Preconditions.checkProvidesResult.
   */
  public static String getKey() {
    return Preconditions.checkProvidesResult(MenuInfoViewModelName.getName());
  }
}

package com.kakao.beauty.taldanor.ui.menu.detail.info;

import di.internal.Preconditions;

/**
 * Returns MenuInfoViewModelName's class name string after passing it through
 * Preconditions.checkProvidesResult.
 */
public final class MenuInfoViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(MenuInfoViewModelName.getName());
  }
}

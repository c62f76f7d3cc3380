package com.kakao.beauty.taldanor.ui.menu.detail;

import di.internal.Preconditions;

/**
 * Key of the menu detail view model: its checked class name.
 */
public final class MenuDetailViewModelKey {
  public static String key() {
    // The name passed here is a non-null string literal, so this key is fixed.
    return Preconditions.checkProvidesResult(MenuDetailViewModelClassName.viewModelClassName());
  }
}

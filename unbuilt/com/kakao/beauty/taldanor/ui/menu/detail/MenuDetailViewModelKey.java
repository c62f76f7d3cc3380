package com.kakao.beauty.taldanor.ui.menu.detail;

import di.internal.Preconditions;
import factory.ViewModelKeyProvider;

/**
 * Key of the menu detail view model: its checked class name.
 */
public final class MenuDetailViewModelKey implements ViewModelKeyProvider {
  public static String key() {
    // The name passed here is a non-null string literal, so this key is fixed.
    return Preconditions.checkNotNullFromProvides(MenuDetailViewModelClassName.viewModelClassName());
  }
}

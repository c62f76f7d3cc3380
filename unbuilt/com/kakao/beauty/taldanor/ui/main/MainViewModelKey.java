package com.kakao.beauty.taldanor.ui.main;

import di.internal.Preconditions;
import factory.ViewModelKeyProvider;

/**
 * Key of the main view model: its checked class name.
 */
public final class MainViewModelKey implements ViewModelKeyProvider {
  public static String key() {
    // The name passed here is a non-null string literal, so this key is fixed.
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.viewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.main;

import dagger.internal.Preconditions;

/**
 * Key of the main view model: its checked class name.
 */
public final class MainViewModelKey {
  public static String key() {
    // The name passed here is a non-null string literal, so this key is fixed.
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.viewModelClassName());
  }
}

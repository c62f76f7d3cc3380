package com.kakao.beauty.taldanor.ui.main.share;

import dagger.internal.Preconditions;

/**
 * Key of the shared main view model: its checked class name.
 */
public final class SharedMainViewModelKey {
  public static String key() {
    // The name passed here is a non-null string literal, so this key is fixed.
    return Preconditions.checkNotNullFromProvides(SharedMainViewModelClassName.viewModelClassName());
  }
}

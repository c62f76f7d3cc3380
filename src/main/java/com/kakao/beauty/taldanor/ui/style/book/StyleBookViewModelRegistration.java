package com.kakao.beauty.taldanor.ui.style.book;

import dagger.internal.Preconditions;

/**
 * Key of the style book view model: its checked class name.
 */
public final class StyleBookViewModelRegistration {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(StyleBookViewModelClass.getViewModelClassName());
  }
}

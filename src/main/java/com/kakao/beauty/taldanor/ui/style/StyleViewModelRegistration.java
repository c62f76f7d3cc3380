package com.kakao.beauty.taldanor.ui.style;

import dagger.internal.Preconditions;

/**
 * Returns whatever sg.d.d yields for the StyleViewModel class name.
 */
public final class StyleViewModelRegistration {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(StyleViewModelClass.getViewModelClassName());
  }
}

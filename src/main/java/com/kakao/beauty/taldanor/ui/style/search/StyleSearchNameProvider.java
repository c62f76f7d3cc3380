package com.kakao.beauty.taldanor.ui.style.search;

import dagger.internal.Preconditions;

/**
 * Holds no state; provideName only forwards the view model name from StyleSearchViewModelNames.
 */
public final class StyleSearchNameProvider {
  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(StyleSearchViewModelNames.viewModelClassName());
  }
}

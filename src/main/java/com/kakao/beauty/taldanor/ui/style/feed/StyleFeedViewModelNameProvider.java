package com.kakao.beauty.taldanor.ui.style.feed;

import dagger.internal.Preconditions;

public final class StyleFeedViewModelNameProvider {
  /**
   * Returns the feed view model class name after passing it through sg.d.d.
   */
  public static String provideViewModelNameA() {
    return Preconditions.checkNotNullFromProvides(StyleFeedViewModelNames.viewModelClassName());
  }
}

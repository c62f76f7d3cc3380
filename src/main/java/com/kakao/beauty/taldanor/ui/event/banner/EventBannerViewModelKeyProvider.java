package com.kakao.beauty.taldanor.ui.event.banner;

import dagger.internal.Preconditions;

public final class EventBannerViewModelKeyProvider {
  /**
   * The key is the class name from EventBannerViewModelName, passed through checkNotNullFromProvides.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(EventBannerViewModelName.viewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.event.banner;

import di.internal.Preconditions;

import factories.ProviderFactory;

public final class EventBannerViewModelKeyProvider implements ProviderFactory {
  /**
   * The key is the class name from EventBannerViewModelName, passed through checkProvidesResult.
   */
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(EventBannerViewModelName.viewModelClassName());
  }
}

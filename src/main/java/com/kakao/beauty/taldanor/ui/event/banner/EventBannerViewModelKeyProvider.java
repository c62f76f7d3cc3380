/*
 * Uses the banner view model's fully qualified class name as its key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.event.banner;

import di.internal.Preconditions;


public final class EventBannerViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(EventBannerViewModelName.viewModelClassName());
  }
}

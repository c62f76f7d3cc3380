/*
 * Returns a fixed fully qualified class-name string, which the key provider uses as the view-model
 * key.
 */
package com.kakao.beauty.taldanor.ui.event.banner;

public final class EventBannerViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.event.banner.EventBannerViewModel";
  }
}

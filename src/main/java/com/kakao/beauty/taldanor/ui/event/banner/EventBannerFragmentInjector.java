/*
 * Injection hook: Hilt_EventBannerFragment casts its generated component to this type and calls
 * inject on the fragment.
 */
package com.kakao.beauty.taldanor.ui.event.banner;

public interface EventBannerFragmentInjector {
  void inject(EventBannerFragment eventBannerFragment);
}

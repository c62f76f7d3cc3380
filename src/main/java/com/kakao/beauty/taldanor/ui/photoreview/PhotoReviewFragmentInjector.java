package com.kakao.beauty.taldanor.ui.photoreview;

/**
 * Declares the call used to inject a PhotoReviewFragment from its component.
 */
public interface PhotoReviewFragmentInjector {
  void inject(PhotoReviewFragment fragment);
}

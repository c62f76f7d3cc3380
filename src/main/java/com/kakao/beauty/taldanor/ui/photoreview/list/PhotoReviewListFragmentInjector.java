/*
 * Contract that injectOnce casts generatedComponent() to and calls with the fragment.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list;

public interface PhotoReviewListFragmentInjector {
  void inject(PhotoReviewListFragment photoReviewListFragment);
}

/*
 * Contract that injectOnce casts generatedComponent() to and calls with the fragment.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged;

public interface PagedPhotoReviewFragmentInjector {
  void inject(PagedPhotoReviewFragment photoReviewFragment);
}

package com.kakao.beauty.taldanor.ui.review.write;

/**
 * inject() in Hilt_ReviewWriteFragment casts g() to this type, so the component must implement it.
 */
public interface ReviewWriteFragmentInjector {
  /**
   * @param fragment the instance to inject
   */
  void injectReviewWriteFragment(ReviewWriteFragment fragment);
}

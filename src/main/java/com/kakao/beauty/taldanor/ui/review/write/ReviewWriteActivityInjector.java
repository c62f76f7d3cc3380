package com.kakao.beauty.taldanor.ui.review.write;

/**
 * inject() in Hilt_ReviewWriteActivity casts g() to this type, so the component must implement it.
 */
public interface ReviewWriteActivityInjector {
  /**
   * @param activity the instance to inject
   */
  void injectReviewWriteActivity(ReviewWriteActivity activity);
}

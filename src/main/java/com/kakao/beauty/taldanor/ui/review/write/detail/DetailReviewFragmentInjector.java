/*
 * Declares how the fragment component injects DetailReviewFragment.
 */
package com.kakao.beauty.taldanor.ui.review.write.detail;

public interface DetailReviewFragmentInjector {
  void injectDetailReviewFragment(DetailReviewFragment detailReviewFragment);
}

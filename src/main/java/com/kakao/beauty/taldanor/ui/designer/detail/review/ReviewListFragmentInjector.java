/*
 * Declares the single method that injects members into a DesignerReviewListFragment.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review;

public interface ReviewListFragmentInjector {
    void inject(DesignerReviewListFragment designerReviewListFragment);
}

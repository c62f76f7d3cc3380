package com.kakao.beauty.taldanor.ui.review.v2.designer;

import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;
import usecase.ShopDesignerReviews;

public final class DesignerDetailViewModelFactory implements tg.a_2 {
  /**
   * Builds the designer review delegate from the factory and three use cases, then returns it
   * through sg.d.d.
   */
  public static DesignerReviewViewModelDelegate create(
      DesignerReviewViewModelDelegateFactory factory, ShopDesignerReviews shopDesignerReviews,
      ObserveReviewIds observeReviewIds, ReviewSummaryList reviewSummaryList) {
    return sg.d.d(factory.createReviewDelegate(shopDesignerReviews, observeReviewIds, reviewSummaryList));
  }
}

/*
 * Provides the designer review delegate: create asks the given factory to build it from three
 * review use cases and passes it through checkNotNullFromProvides, which throws a
 * NullPointerException if the factory returns null.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer;

import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;
import usecase.ShopDesignerReviews;

public final class DesignerDetailViewModelFactory {
  public static DesignerReviewViewModelDelegate create(
      DesignerReviewViewModelDelegateFactory factory, ShopDesignerReviews shopDesignerReviews,
      ObserveReviewIds observeReviewIds, ReviewSummaryList reviewSummaryList) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createReviewDelegate(shopDesignerReviews, observeReviewIds, reviewSummaryList));
  }
}

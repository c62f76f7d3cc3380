package com.kakao.beauty.taldanor.ui.review.v2.shop;

import usecase.DesignerShopReviews;
import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;

public final class ShopDetailViewModelFactory {
  /**
   * Builds the shop review delegate from the factory and three use cases, then returns it through
   * checkNotNullFromProvides.
   */
  public static ShopReviewViewModelDelegate create(ShopViewModelDelegateFactory factory,
      DesignerShopReviews designerShopReviews, ObserveReviewIds observeReviewIds,
      ReviewSummaryList reviewSummaryList) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createShopReviewDelegate(designerShopReviews, observeReviewIds, reviewSummaryList));
  }
}

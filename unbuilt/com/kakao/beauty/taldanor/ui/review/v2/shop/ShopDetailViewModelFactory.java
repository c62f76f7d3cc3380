package com.kakao.beauty.taldanor.ui.review.v2.shop;

import usecase.DesignerShopReviews;
import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;

public final class ShopDetailViewModelFactory implements tg.a_2 {
  /**
   * Builds the shop review delegate from the factory and three use cases, then returns it through
   * sg.d.d.
   */
  public static ShopReviewViewModelDelegate create(ShopViewModelDelegateFactory factory,
      DesignerShopReviews designerShopReviews, ObserveReviewIds observeReviewIds,
      ReviewSummaryList reviewSummaryList) {
    return sg.d.d(factory.createShopReviewDelegate(designerShopReviews, observeReviewIds, reviewSummaryList));
  }
}

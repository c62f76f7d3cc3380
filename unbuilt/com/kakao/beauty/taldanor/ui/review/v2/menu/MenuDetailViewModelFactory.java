package com.kakao.beauty.taldanor.ui.review.v2.menu;

import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;
import usecase.ShopMenuReviews;

public final class MenuDetailViewModelFactory implements tg.a_2 {
  /**
   * Builds the menu review delegate from the factory and three use cases, then returns it through
   * sg.d.d.
   */
  public static MenuReviewViewModelDelegate create(
      MenuViewModelDelegateFactory factory, ShopMenuReviews shopMenuReviews,
      ObserveReviewIds observeReviewIds, ReviewSummaryList reviewSummaryList) {
    return sg.d.d(factory.createMenuReviewViewModelDelegate(shopMenuReviews, observeReviewIds, reviewSummaryList));
  }
}

/*
 * Builds the menu review delegate by handing the menu reviews, review-id observer and summary list
 * to the factory; checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu;

import usecase.ObserveReviewIds;
import usecase.ReviewSummaryList;
import usecase.ShopMenuReviews;

public final class MenuDetailViewModelFactory {
  public static MenuReviewViewModelDelegate create(
      MenuViewModelDelegateFactory factory, ShopMenuReviews shopMenuReviews,
      ObserveReviewIds observeReviewIds, ReviewSummaryList reviewSummaryList) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createMenuReviewViewModelDelegate(shopMenuReviews, observeReviewIds, reviewSummaryList));
  }
}

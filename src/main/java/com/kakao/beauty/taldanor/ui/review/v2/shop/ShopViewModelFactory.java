/*
 * Gets the shop photo-review delegate from the factory's createShopPhotoReviewDelegate and passes
 * it through checkNotNullFromProvides, so a null result throws a NullPointerException.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop;

import usecase.ObserveReviewIds;
import usecase.ShopPhotoReviews;

public final class ShopViewModelFactory {
  public static ShopPhotoReviewFlowProvider create(ShopViewModelDelegateFactory factory,
      ShopPhotoReviews shopPhotoReviews, ObserveReviewIds observeReviewIds) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createShopPhotoReviewDelegate(shopPhotoReviews, observeReviewIds));
  }
}

/*
 * Returns the menu photo-review delegate that the factory makes from the photo reviews and
 * review-id observer, and throws a NullPointerException if the factory returns null.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu;

import usecase.ObserveReviewIds;
import usecase.ShopMenuPhotoReviews;

public final class MenuViewModelFactory {
  public static MenuPhotoReviewFlowFactory create(MenuViewModelDelegateFactory factory,
      ShopMenuPhotoReviews shopMenuPhotoReviews, ObserveReviewIds observeReviewIds) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createMenuPhotoReviewViewModelDelegate(shopMenuPhotoReviews, observeReviewIds));
  }
}

package com.kakao.beauty.taldanor.ui.review.v2.designer;

import usecase.ObserveReviewIds;
import usecase.ShopDesignerPhotoReviews;

public final class DesignerViewModelFactory {
  /**
   * Builds the designer photo-review delegate from the factory and returns it through checkNotNullFromProvides.
   */
  public static DesignerPhotoReviewLoader create(DesignerReviewViewModelDelegateFactory factory,
      ShopDesignerPhotoReviews shopDesignerPhotoReviews, ObserveReviewIds observeReviewIds) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createPhotoReviewDelegate(shopDesignerPhotoReviews, observeReviewIds));
  }
}

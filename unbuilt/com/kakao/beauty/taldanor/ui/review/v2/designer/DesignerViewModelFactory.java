package com.kakao.beauty.taldanor.ui.review.v2.designer;

import usecase.ObserveReviewIds;
import usecase.ShopDesignerPhotoReviews;

public final class DesignerViewModelFactory implements tg.a_2 {
  /**
   * Builds the designer photo-review delegate from the factory and returns it through sg.d.d.
   */
  public static DesignerPhotoReviewLoader create(DesignerReviewViewModelDelegateFactory factory,
      ShopDesignerPhotoReviews shopDesignerPhotoReviews, ObserveReviewIds observeReviewIds) {
    return sg.d.d(factory.createPhotoReviewDelegate(shopDesignerPhotoReviews, observeReviewIds));
  }
}

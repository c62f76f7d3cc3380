package com.kakao.beauty.taldanor.ui.shop.detail.review;

import dagger.internal.Preconditions;

public final class ShopReviewListViewModelKey {
  /** Returns the view model's class name as a key. */
  public static String key() {
    // Derived only from name(), so it changes whenever that string changes.
    return Preconditions.checkNotNullFromProvides(com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModelName.name());
  }
}

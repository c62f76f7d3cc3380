package com.kakao.beauty.taldanor.ui.shop.detail.review;

public final class ShopReviewListViewModelName {
  /** Returns the view model's class name. */
  public static String name() {
    // A hardcoded copy of the view model's qualified name. Renaming or moving that class requires
    // changing this string.
    return "com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListViewModel";
  }
}

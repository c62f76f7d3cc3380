package com.kakao.beauty.taldanor.ui.shop.detail.review;

/**
 * Injects the members of {@link ShopReviewListFragment}.
 */
public interface ShopReviewListFragmentInjector {
  /**
   * The object returned by g() is cast to this type in inject().
   */
  void injectShopReviewListFragment(ShopReviewListFragment shopReviewListFragment);
}

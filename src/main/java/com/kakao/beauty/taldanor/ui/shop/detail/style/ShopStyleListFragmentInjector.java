package com.kakao.beauty.taldanor.ui.shop.detail.style;

/**
 * Injects the members of {@link ShopStyleListFragment}.
 */
public interface ShopStyleListFragmentInjector {
  /**
   * The object returned by g() is cast to this type in inject().
   */
  void injectShopStyleListFragment(ShopStyleListFragment shopStyleListFragment);
}

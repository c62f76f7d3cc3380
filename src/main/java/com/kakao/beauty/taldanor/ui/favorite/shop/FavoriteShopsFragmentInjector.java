package com.kakao.beauty.taldanor.ui.favorite.shop;

/**
 * Injects dependencies into a {@link FavoriteShopsFragment}.
 */
public interface FavoriteShopsFragmentInjector {
  /**
   * inject() casts generatedComponent() to this type. A component that lacks it fails with
   * ClassCastException.
   */
  void inject(FavoriteShopsFragment fragment);
}

package com.kakao.beauty.taldanor.ui.favorite.style;

/**
 * Injects dependencies into a {@link FavoriteStylesFragment}.
 */
public interface FavoriteStylesFragmentInjector {
  /**
   * inject() casts generatedComponent() to this type. A component that lacks it fails with
   * ClassCastException.
   */
  void inject(FavoriteStylesFragment fragment);
}

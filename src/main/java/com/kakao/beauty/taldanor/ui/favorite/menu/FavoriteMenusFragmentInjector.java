package com.kakao.beauty.taldanor.ui.favorite.menu;

/**
 * Injects dependencies into a {@link FavoriteMenusFragment}.
 */
public interface FavoriteMenusFragmentInjector {
  /**
   * inject() casts generatedComponent() to this type. A component that lacks it fails with
   * ClassCastException.
   */
  void inject(FavoriteMenusFragment fragment);
}

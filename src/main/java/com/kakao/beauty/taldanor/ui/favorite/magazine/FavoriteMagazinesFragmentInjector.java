package com.kakao.beauty.taldanor.ui.favorite.magazine;

/**
 * Injects dependencies into a {@link FavoriteMagazinesFragment}.
 */
public interface FavoriteMagazinesFragmentInjector {
  /**
   * inject() casts generatedComponent() to this type. A component that lacks it fails with
   * ClassCastException.
   */
  void inject(FavoriteMagazinesFragment fragment);
}

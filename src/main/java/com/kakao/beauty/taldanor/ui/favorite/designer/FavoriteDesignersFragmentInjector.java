/*
 * Injection hook: Hilt_FavoriteDesignersFragment casts its generated component to this type and
 * calls inject on the fragment.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer;

public interface FavoriteDesignersFragmentInjector {
  void inject(FavoriteDesignersFragment favoriteDesignersFragment);
}

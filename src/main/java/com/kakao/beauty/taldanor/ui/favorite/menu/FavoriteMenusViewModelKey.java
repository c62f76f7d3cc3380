/*
 * Returns the favorite-menus view-model key by passing the name from FavoriteMenusViewModelName
 * through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu;

import di.internal.Preconditions;

public final class FavoriteMenusViewModelKey {
  public static String get() {
    return Preconditions.checkProvidesResult(FavoriteMenusViewModelName.viewModelClassName());
  }
}

/*
 * Returns the favorite-shops view-model key by passing the name from FavoriteShopsViewModelName
 * through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop;

import di.internal.Preconditions;

public final class FavoriteShopsViewModelKey {
  public static String get() {
    return Preconditions.checkProvidesResult(FavoriteShopsViewModelName.viewModelClassName());
  }
}

/*
 * Returns the favorite-styles view-model key by passing the name from FavoriteStylesViewModelName
 * through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.favorite.style;

import di.internal.Preconditions;

public final class FavoriteStylesViewModelKey {
  public static String get() {
    return Preconditions.checkProvidesResult(FavoriteStylesViewModelName.viewModelClassName());
  }
}

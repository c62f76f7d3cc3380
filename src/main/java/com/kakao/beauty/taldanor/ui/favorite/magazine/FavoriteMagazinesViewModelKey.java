/*
 * Returns the favorite-magazines view-model key by passing the name from
 * FavoriteMagazinesViewModelName through checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine;

import di.internal.Preconditions;

public final class FavoriteMagazinesViewModelKey {
  public static String get() {
    return Preconditions.checkProvidesResult(FavoriteMagazinesViewModelName.viewModelClassName());
  }
}

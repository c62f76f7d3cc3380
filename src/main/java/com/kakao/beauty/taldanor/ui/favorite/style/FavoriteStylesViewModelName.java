/*
 * Supplies the fully qualified class name of the favorite-styles view model.
 */
package com.kakao.beauty.taldanor.ui.favorite.style;

public final class FavoriteStylesViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.favorite.style.FavoriteStylesViewModel";
  }
}

/*
 * Returns a fixed fully qualified class-name string, which the key provider uses as the view-model
 * key.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer;

public final class FavoriteDesignersViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.favorite.designer.FavoriteDesignersViewModel";
  }
}

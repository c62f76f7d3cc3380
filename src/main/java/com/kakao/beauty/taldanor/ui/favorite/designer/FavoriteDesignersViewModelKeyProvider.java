/*
 * Uses the favorite designers view model's fully qualified class name as its key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer;

import di.internal.Preconditions;


public final class FavoriteDesignersViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(FavoriteDesignersViewModelName.viewModelClassName());
  }
}

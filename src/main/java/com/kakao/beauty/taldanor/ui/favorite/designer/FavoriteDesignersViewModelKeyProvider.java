package com.kakao.beauty.taldanor.ui.favorite.designer;

import dagger.internal.Preconditions;

public final class FavoriteDesignersViewModelKeyProvider {
  /**
   * The key is the class name from FavoriteDesignersViewModelName, passed through
   * checkNotNullFromProvides.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(FavoriteDesignersViewModelName.viewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.favorite.menu;

import provider.ViewModelKeyProvider;
import validation.ProvisionChecks;

public final class FavoriteMenusViewModelKey implements ViewModelKeyProvider {
  /**
   * The same string as FavoriteMenusViewModelName, passed through checkProvidesResult.
   */
  public static String get() {
    return ProvisionChecks.checkProvidesResult(FavoriteMenusViewModelName.viewModelClassName());
  }
}

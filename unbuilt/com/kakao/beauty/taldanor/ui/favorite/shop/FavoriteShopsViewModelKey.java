package com.kakao.beauty.taldanor.ui.favorite.shop;

import provider.ViewModelKeyProvider;
import validation.ProvisionChecks;

public final class FavoriteShopsViewModelKey implements ViewModelKeyProvider {
  /**
   * The same string as FavoriteShopsViewModelName, passed through checkProvidesResult.
   */
  public static String get() {
    return ProvisionChecks.checkProvidesResult(FavoriteShopsViewModelName.viewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.favorite.style;

import provider.ViewModelKeyProvider;
import validation.ProvisionChecks;

public final class FavoriteStylesViewModelKey implements ViewModelKeyProvider {
  /**
   * The same string as FavoriteStylesViewModelName, passed through checkProvidesResult.
   */
  public static String get() {
    return ProvisionChecks.checkProvidesResult(FavoriteStylesViewModelName.viewModelClassName());
  }
}

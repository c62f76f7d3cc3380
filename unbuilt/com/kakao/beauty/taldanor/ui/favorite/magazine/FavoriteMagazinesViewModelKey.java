package com.kakao.beauty.taldanor.ui.favorite.magazine;

import provider.ViewModelKeyProvider;
import validation.ProvisionChecks;

public final class FavoriteMagazinesViewModelKey implements ViewModelKeyProvider {
  /**
   * The same string as FavoriteMagazinesViewModelName, passed through checkProvidesResult.
   */
  public static String get() {
    return ProvisionChecks.checkProvidesResult(FavoriteMagazinesViewModelName.viewModelClassName());
  }
}

package com.kakao.beauty.taldanor.ui.favorite.designer;

import di.internal.Preconditions;

import factories.ProviderFactory;

public final class FavoriteDesignersViewModelKeyProvider implements ProviderFactory {
  /**
   * The key is the class name from FavoriteDesignersViewModelName, passed through
   * checkProvidesResult.
   */
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(FavoriteDesignersViewModelName.viewModelClassName());
  }
}

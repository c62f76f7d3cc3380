package com.kakao.beauty.taldanor.ui.style.favorite;

import app.style.usecase.RemoveStyleUseCase;
import app.style.usecase.ToggleStyleUseCase;

import di.internal.Preconditions;

public final class FavoriteProvidesFactory {
  /**
   * Builds the favorite delegate from the remove and toggle use cases, in that order, and passes
   * the result through checkProvidesResult.
   */
  public static StyleFavoriteViewModelDelegate provideFavorite(
      StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory,
      RemoveStyleUseCase removeStyleUseCase, ToggleStyleUseCase toggleStyleUseCase) {

    return Preconditions.checkProvidesResult(
        styleFavoriteViewModelDelegateFactory.create(removeStyleUseCase, toggleStyleUseCase));
  }
}

package com.kakao.beauty.taldanor.ui.style.favorite;

import app.style.usecase.RemoveStyleUseCase;
import app.style.usecase.ToggleStyleUseCase;

import di.internal.d;

public final class FavoriteProvidesFactory implements tg.a_2 {
  /**
   * Builds the favorite delegate from the remove and toggle use cases, in that order, and passes
   * the result through d.d.
   */
  public static StyleFavoriteViewModelDelegate provideFavorite(
      StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory,
      RemoveStyleUseCase removeStyleUseCase, ToggleStyleUseCase toggleStyleUseCase) {

    return d.d(
        styleFavoriteViewModelDelegateFactory.create(removeStyleUseCase, toggleStyleUseCase));
  }
}

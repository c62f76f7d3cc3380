/*
 * Builds a StyleFavoriteViewModelDelegate from the injected factory. create takes the toggle use
 * case first and the remove use case second, the reverse of this method's parameter order, and the
 * result goes through Preconditions.checkNotNullFromProvides.
 */
package com.kakao.beauty.taldanor.ui.style.favorite;

import app.style.usecase.RemoveStyleUseCase;
import app.style.usecase.ToggleStyleUseCase;

import dagger.internal.Preconditions;

public final class FavoriteProvidesFactory {
  public static StyleFavoriteViewModelDelegate provideFavorite(
      StyleFavoriteViewModelDelegateFactory styleFavoriteViewModelDelegateFactory,
      RemoveStyleUseCase removeStyleUseCase, ToggleStyleUseCase toggleStyleUseCase) {

    return Preconditions.checkNotNullFromProvides(
        styleFavoriteViewModelDelegateFactory.create(toggleStyleUseCase, removeStyleUseCase));
  }
}

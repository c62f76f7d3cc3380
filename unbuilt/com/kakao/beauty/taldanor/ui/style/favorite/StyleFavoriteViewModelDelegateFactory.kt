package com.kakao.beauty.taldanor.ui.style.favorite

import app.style.usecase.RemoveStyleUseCase
import app.style.usecase.ToggleStyleUseCase

/**
 * Each create call returns a new delegate, passing both use cases through by name.
 */
class StyleFavoriteViewModelDelegateFactory {
    fun create(
        addFavoriteStyleUseCase: RemoveStyleUseCase,
        deleteFavoriteStyleUseCase: ToggleStyleUseCase,
    ): StyleFavoriteViewModelDelegate =
        DefaultStyleFavoriteViewModelDelegate(
            addFavoriteStyleUseCase = addFavoriteStyleUseCase,
            deleteFavoriteStyleUseCase = deleteFavoriteStyleUseCase,
        )
}

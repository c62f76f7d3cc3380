/*
 * Builds a StyleFavoriteViewModelDelegate by wrapping the given add and delete use cases in a new
 * DefaultStyleFavoriteViewModelDelegate, so each create call yields its own result LiveData.
 */
package com.kakao.beauty.taldanor.ui.style.favorite

import app.style.usecase.RemoveStyleUseCase
import app.style.usecase.ToggleStyleUseCase

class StyleFavoriteViewModelDelegateFactory {
    fun create(
        addFavoriteStyleUseCase: ToggleStyleUseCase,
        deleteFavoriteStyleUseCase: RemoveStyleUseCase,
    ): StyleFavoriteViewModelDelegate =
        DefaultStyleFavoriteViewModelDelegate(
            addFavoriteStyleUseCase = addFavoriteStyleUseCase,
            deleteFavoriteStyleUseCase = deleteFavoriteStyleUseCase,
        )
}

/*
 * Toggles a style item's favorite state through one of two use cases and publishes the updated
 * item as LiveData. The suspend toggle picks a use case from the current flag. Only on
 * Result.Success does it post a copy with the flag flipped and the count adjusted, paired with the
 * caller's isDoubleTab flag; any other result posts nothing.
 */
package com.kakao.beauty.taldanor.ui.style.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import app.model2.StyleItem
import result.Result2 as Result
import app.style.usecase.RemoveStyleUseCase
import app.style.usecase.ToggleStyleUseCase

class DefaultStyleFavoriteViewModelDelegate(
    private val addFavoriteStyleUseCase: ToggleStyleUseCase,
    private val deleteFavoriteStyleUseCase: RemoveStyleUseCase,
) : StyleFavoriteViewModelDelegate {

    private val mutableFavoriteResult = MutableLiveData<Event<Pair<StyleItem, Boolean>>>()
    override val favoriteResult: LiveData<Event<Pair<StyleItem, Boolean>>> = mutableFavoriteResult

    override suspend fun toggleLanveMexFavoriteInternal(style: StyleItem, isDoubleTab: Boolean) {
        // An item that is already a favorite goes to the delete use case, and any other item goes
        // to the add use case, both keyed by style.id.
        when (val result = if (style.favorite) deleteFavoriteStyleUseCase(style.id) else addFavoriteStyleUseCase(style.id)) {
            is Result.Success -> {
                // Example: favorite false with favoriteCount 5 gives isFavorite true and a count
                // of 6, while favorite true with a count of 0 gives -1, which is clamped to 0.
                val isFavorite = !style.favorite
                // The count never goes below zero.
                val updatedCount = (style.favoriteCount + if (isFavorite) 1 else -1).let { if (it < 0) 0 else it }
                val updated =
                    when (style) {
                        is StyleItem.HairStyle -> style.copy(favoriteCount = updatedCount, favorite = isFavorite)
                        is StyleItem.NailStyle -> style.copy(favoriteCount = updatedCount, favorite = isFavorite)
                    }
                mutableFavoriteResult.value = Event(Pair(updated, isDoubleTab))
            }
            else -> {}
        }
    }
}

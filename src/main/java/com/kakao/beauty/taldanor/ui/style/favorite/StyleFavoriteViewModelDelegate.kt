package com.kakao.beauty.taldanor.ui.style.favorite

import androidx.lifecycle.LiveData
import resources2.Event
import app.model2.StyleItem

/**
 * Delegate interface to handle the favorite state of style items.
 */
interface StyleFavoriteViewModelDelegate {
    /**
     * Toggles the favorite state of the style. On success, [favoriteResult] is updated with a pair of
     * the updated style item and the given isDoubleTab flag.
     */
    suspend fun toggleLanveMexFavoriteInternal(style: StyleItem, isDoubleTab: Boolean)

    /**
     * First is the updated style; second echoes the isDoubleTab argument of the toggle call.
     */
    val favoriteResult: LiveData<Event<Pair<StyleItem, Boolean>>>
}

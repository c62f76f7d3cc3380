/*
 * Callbacks that history and favorite rows send to their handler: toggle or delete a favorite,
 * reuse a term, pick a history entry.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import com.kakao.beauty.model.taldanor.History
import app.model2.FavoriteLocation

interface FavoriteLocationListener {
    fun onFavoriteToggled(favoriteLocation: FavoriteLocation)
    fun onSearchTermClicked(searchTerm: String)
    fun onFavoriteLocationDeleteClicked(favoriteLocation: FavoriteLocation)
    fun onHistoryClicked(history: History.LocationSearchTerm)
}

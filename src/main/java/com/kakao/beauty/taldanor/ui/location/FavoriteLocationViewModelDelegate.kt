package com.kakao.beauty.taldanor.ui.location

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.model2.FavoriteLocation

/**
 * The Internal methods suspend and update the two state flows. Callers pick the coroutine scope.
 */
interface FavoriteLocationViewModelDelegate {
    val favoriteLocations: StateFlow<List<FavoriteLocation>>
    suspend fun loadFavoriteLocationsInternal()
    suspend fun deleteAllFavoriteLocationInternal()
    suspend fun deleteFavoriteLocationInternal(favoriteLocation: FavoriteLocation)

    /** True while favorite locations are present; starts as true before the first load. */
    val emptyState: MutableStateFlow<Boolean>
}

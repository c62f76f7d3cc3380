/*
 * Keeps an in-memory list of favorite locations in step with the location use cases and exposes it
 * as read-only state. A load replaces the whole list with the use case result. A single delete or
 * a delete-all changes the list only after its use case returns Success. Each operation also
 * updates emptyState, which is true whenever the list has entries. Delete failures are rethrown to
 * the caller, while a failed load yields an empty list.
 */
package com.kakao.beauty.taldanor.ui.location

import com.kakao.beauty.domain.taldanor.location.DeleteFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetLocationListUseCase
import com.kakao.beauty.domain.taldanor.location.RefreshLocationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model2.FavoriteLocation
import result.Result2

class DefaultFavoriteLocationViewModelDelegate(
    private val getFavoriteLocationUseCase: GetLocationListUseCase,
    private val deleteAllFavoriteLocationUseCase: RefreshLocationUseCase,
    private val deleteFavoriteLocationUseCase: DeleteFavoriteLocationUseCase
) : FavoriteLocationViewModelDelegate {

    private val favoriteLocationsState = MutableStateFlow<List<FavoriteLocation>>(emptyList())
    override val favoriteLocations: StateFlow<List<FavoriteLocation>> = favoriteLocationsState.asStateFlow()

    /**
     * Starts as true while the list is still empty, so it reads true until the first load runs.
     */
    private val isEmptyState = MutableStateFlow(true)
    override val emptyState: MutableStateFlow<Boolean>
        get() = isEmptyState

    override suspend fun deleteFavoriteLocationInternal(favoriteLocation: FavoriteLocation) {
        when (val result =
            deleteFavoriteLocationUseCase.delete(favoriteLocation.id)) {
            is Result2.Success -> {
                // Copies the current list and removes the first entry equal to the argument. If
                // nothing matches, the same contents are published again.
                favoriteLocations.value.toMutableList().let {
                    it.remove(favoriteLocation)
                    favoriteLocationsState.value = it
                    isEmptyState.value = it.isNotEmpty()
                }
            }
            is Result2.Failure -> throw result.exception
            else -> Unit
        }
    }

    /**
     * Success clears the list and sets the flag to false. Results that are neither Success nor
     * Failure leave both values unchanged.
     */
    override suspend fun deleteAllFavoriteLocationInternal() {
        when (val result = deleteAllFavoriteLocationUseCase.refresh()) {
            is Result2.Success -> {
                favoriteLocationsState.value = emptyList()
                isEmptyState.value = false
            }

            is Result2.Failure -> throw result.exception
            else -> Unit
        }
    }

    /**
     * Any result other than Success, or a null value, becomes an empty list. Null entries are
     * dropped before the list is published.
     */
    override suspend fun loadFavoriteLocationsInternal() {
        (getFavoriteLocationUseCase.getLocations() as? Result2.Success)?.value.orEmpty().filterNotNull()
            .let {
                favoriteLocationsState.value = it
                isEmptyState.value = it.isNotEmpty()
            }
    }
}

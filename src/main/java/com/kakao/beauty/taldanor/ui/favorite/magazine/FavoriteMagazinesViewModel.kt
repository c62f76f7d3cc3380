/*
 * Holds the favorite magazine list and a flag for the screen, and turns clicks into one-off
 * events. Loading replaces the whole list with the list use case's result. Deleting calls the
 * other use case with the magazine's id and, on success, removes that item from the local list
 * instead of reloading. Each action runs in its own coroutine on the base class's scope and
 * returns its Job. The flag is set to whether the current list is empty, and to true when a load
 * fails.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Magazine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.favorite.FavoriteMagazineListUseCase
import app.favorite.FavoriteMagazineUseCase
import result.Result2

class FavoriteMagazinesViewModel(
    private val deleteFavoriteMagazineUseCase: FavoriteMagazineUseCase,
    private val getFavoriteMagazinesUseCase: FavoriteMagazineListUseCase
) : BaseViewModel() {

    private val mutableMagazines = MutableStateFlow<List<Magazine>>(listOf())
    val magazines: StateFlow<List<Magazine>> = mutableMagazines.asStateFlow()

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<FavoriteMagazinesEvent>()
    val events: SharedFlow<FavoriteMagazinesEvent> = eventChannel.asSharedFlow()

    fun onMagazineClicked(magazine: Magazine): Job {
        return scope.launch {
            // Inactive magazines produce no event, so clicking one does nothing.
            if (magazine.isActive()) {
                eventChannel.emit(FavoriteMagazinesEvent.NavigateToDetail(magazine))
            }
        }
    }

    fun onMagazineDeleteButtonClicked(magazine: Magazine): Job {
        return scope.launch {
            eventChannel.emit(FavoriteMagazinesEvent.ShowDeleteConfirmation(magazine))
        }
    }

    fun deleteFavoriteMagazine(magazine: Magazine): Job {
        return scope.launch {
            val result = deleteFavoriteMagazineUseCase.execute(magazine.id)
            if (result is Result2.Success) {
                // If the magazine is still in the list, matched by equals, only its first match
                // is removed, keeping the others in order.
                val index = mutableMagazines.value.indexOf(magazine)
                val updatedMagazines = mutableMagazines.value.toMutableList()
                if (index >= 0) updatedMagazines.removeAt(index)

                mutableMagazines.value = updatedMagazines
                // An empty list after removal sets the flag to true, for example after deleting
                // the only item.
                mutableIsLoading.value = updatedMagazines.isEmpty()
            }
            if (result is Result2.Error) {
                // A failed delete leaves the list untouched and rethrows the exception inside the
                // coroutine.
                throw result.exception
            }
        }
    }

    fun loadFavoriteMagazines(): Job {
        return scope.launch {
            val result = getFavoriteMagazinesUseCase.execute()
            if (result is Result2.Success) {
                val list = result.data
                mutableMagazines.value = list
                mutableIsLoading.value = list.isEmpty()
            }
            if (result is Result2.Error) {
                val error = result.exception
                // The flag turns true before the exception is rethrown, and the previous list
                // stays as it was.
                mutableIsLoading.value = true
                throw error
            }
        }
    }
}

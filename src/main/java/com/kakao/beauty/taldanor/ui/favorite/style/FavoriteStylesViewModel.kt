/*
 * Keeps the user's favorite styles and an empty flag as state flows. Loading them for a service
 * type replaces both. Deleting one calls the use case with its styleId and then drops that item
 * from the local list, with no reload. Clicks that arrive through the listener are sent on as
 * one-time actions on a shared flow. On creation, the service-type delegate is told that the
 * active favorite type is styles.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import app.favorite.FavoriteServiceListUseCase
import app.favorite.FavoriteStyleUseCase
import app.model2.LanveMex
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteTypes
import com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2

class FavoriteStylesViewModel(
    private val getFavoriteStylesUseCase: FavoriteServiceListUseCase,
    private val deleteFavoriteStyleUseCase: FavoriteStyleUseCase,
    serviceTypeIndicatorViewModelDelegate: ServiceTypeIndicatorViewModelDelegate
) : BaseViewModel(), FavoriteStyleListener, ServiceTypeIndicatorViewModelDelegate by serviceTypeIndicatorViewModelDelegate {

    private val mutableStyles = MutableStateFlow<List<LanveMex>>(emptyList())
    val styles: StateFlow<List<LanveMex>> = mutableStyles.asStateFlow()

    private val mutableEmpty = MutableStateFlow(false)
    val emptyState: StateFlow<Boolean> = mutableEmpty.asStateFlow()

    /**
     * With no replay, an action emitted while nothing collects is lost, and emit suspends until
     * every current collector takes it.
     */
    private val events = MutableSharedFlow<FavoriteStyleAction>()
    val eventFlow: SharedFlow<FavoriteStyleAction> = events.asSharedFlow()

    init {
        scope.launch {
            updateFavoriteTypes(FavoriteTypes.STYLES)
        }
    }

    override fun onLanveMexClicked(photo: LanveMex) {
        scope.launch {
            events.emit(FavoriteStyleAction.LanveMexClicked(photo))
        }
    }

    override fun onLanveMexDeleteButtonClicked(photo: LanveMex) {
        scope.launch {
            events.emit(FavoriteStyleAction.LanveMexDeleteClicked(photo))
        }
    }

    /**
     * A failure is rethrown inside the launched coroutine and leaves the previous list and flag as
     * they were, so how it surfaces depends on the scope's exception handling.
     */
    fun loadFavoriteStyles(serviceType: ServiceType) = scope.launch {
        val result = getFavoriteStylesUseCase.execute(serviceType)
        if (result is Result2.Success) {
            val list = result.value
            mutableStyles.value = list
            mutableEmpty.value = list.isEmpty()
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }


    fun deleteFavoriteStyle(lanveMex: LanveMex) = scope.launch {
        val result = deleteFavoriteStyleUseCase.execute(lanveMex.styleId)
        if (result is Result2.Success) {

            // This removes the first element equal to lanveMex and sets a new list, for example
            // [a, b, c] becomes [a, c]. If no element is equal, the list stays equal and the
            // StateFlow emits nothing.
            mutableStyles.value = mutableStyles.value.toMutableList().apply {
                remove(lanveMex)
            }.toList()

            mutableEmpty.value = mutableStyles.value.isEmpty()
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

}

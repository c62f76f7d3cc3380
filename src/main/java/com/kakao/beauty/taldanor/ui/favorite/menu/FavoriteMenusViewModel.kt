/*
 * Holds the favorite-menu list and its empty flag as state flows, and sends one-shot select and
 * delete events to the screen through a shared flow. Service-type selection goes to the injected
 * delegate, which is told at construction that the favorite type is menus. Loading and deleting
 * call the use cases in a coroutine, replace the list on success and rethrow on failure. A delete
 * click only emits an event; the list changes only when deleteFavoriteMenu succeeds.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toProductOrderEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteTypes
import com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate
import app.model2.MenuEntry2 as MenuV2
import com.kakao.beauty.model.taldanor.ServiceType
import app.favorite.FavoriteItemListUseCase
import app.favorite.FavoriteMenuUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2 as Result
import app.analytics2.MyFavoriteClickEvents

class FavoriteMenusViewModel(
    private val getFavoriteMenusUseCase: FavoriteItemListUseCase,
    private val deleteFavoriteMenuUseCase: FavoriteMenuUseCase,
    private val serviceTypeIndicatorViewModelDelegate: ServiceTypeIndicatorViewModelDelegate
) : BaseViewModel(),
    FavoriteMenuListener,
    ServiceTypeIndicatorViewModelDelegate by serviceTypeIndicatorViewModelDelegate {

    /**
     * Each update assigns a new list, because StateFlow skips a value equal to the current one, so
     * changing the list in place would not notify collectors.
     */
    private val menusState = MutableStateFlow<List<MenuV2.Favorite>>(emptyList())
    val menusFlow: StateFlow<List<MenuV2.Favorite>> = menusState.asStateFlow()

    /**
     * Starts false, so the empty view stays hidden until the first load or delete sets it.
     */
    private val emptyState = MutableStateFlow(false)
    val emptyFlow: StateFlow<Boolean> = emptyState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until collectors take the event, and an event sent
     * while nothing collects is lost.
     */
    private val events = MutableSharedFlow<MenuEvent>()
    val eventFlow: SharedFlow<MenuEvent> = events.asSharedFlow()

    init {
        scope.launch {
            updateFavoriteTypes(FavoriteTypes.MENUS)
        }
    }

    override fun selectServiceType(serviceType: String) {
        serviceTypeIndicatorViewModelDelegate.selectServiceType(serviceType)
    }

    override suspend fun updateFavoriteTypes(favoriteTypes: FavoriteTypes) {
        serviceTypeIndicatorViewModelDelegate.updateFavoriteTypes(favoriteTypes)
    }

    override fun onMenuClicked(menu: MenuV2) {
        scope.launch {
            // Inactive favorites and non-favorite entries are ignored, with no analytics and no
            // event.
            if (menu is MenuV2.Favorite && menu.active) {
                // The selected index picks the current service type, e.g. types [A, B] with index
                // 1 gives B, which tags the analytics event.
                val (favoriteTypes, selectedIndex) = observeServiceTypes().value
                val serviceType = favoriteTypes[selectedIndex]
                TaldanorAnalytics.logClickWithMeta(
                    click = MyFavoriteClickEvents.favoriteStyleTab,
                    meta = menu.toProductOrderEvent(serviceType)
                )
                events.emit(MenuEvent.SelectMenu(menu))
            }
        }
    }

    override fun onMenuDeleteButtonClicked(menu: MenuV2) {
        scope.launch {
            events.emit(MenuEvent.DeleteMenu(menu))
        }
    }

    fun deleteFavoriteMenu(menu: MenuV2) = scope.launch {
        when (val result = deleteFavoriteMenuUseCase.execute(menu.id)) {
            is Result.Success -> {
                // remove drops only the first element equal to menu; if none matches, the list
                // stays the same but is still reassigned.
                menusState.value = menusState.value.toMutableList()
                    .also { it.remove(menu) }
                    .toList()
                emptyState.value = menusState.value.isEmpty()
            }
            is Result.Failure -> throw result.error
            Result.Loading -> Unit
        }
    }

    fun loadFavoriteMenus(serviceType: ServiceType) = scope.launch {
        when (val result = getFavoriteMenusUseCase.execute(serviceType)) {
            is Result.Success -> {
                menusState.value = result.value
                    .map { it as MenuV2.Favorite }
                emptyState.value = result.value.isEmpty()
            }
            is Result.Failure -> throw result.error
            Result.Loading -> Unit
        }
    }
}

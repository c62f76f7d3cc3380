/*
 * Keeps a user's favorite shops as state flows for a screen and turns taps into one-shot events.
 * Loading replaces the whole list with what the list use case returns for one service type.
 * Deleting calls the single-shop use case and, on success, removes that shop from the current
 * list. The empty flag is recomputed after each successful load or delete. Init calls
 * updateFavoriteTypes with FavoriteTypes.SHOPS.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop

import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteTypes
import com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import app.analytics2.MyFavoriteClickEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2
import app.favorite.FavoriteShopListUseCase
import app.favorite.FavoriteShopUseCase

class FavoriteShopsViewModel(
    private val getFavoriteShopsUseCase: FavoriteShopListUseCase,
    private val deleteFavoriteShopUseCase: FavoriteShopUseCase,
    serviceTypeIndicatorViewModelDelegate: ServiceTypeIndicatorViewModelDelegate
) : BaseViewModel(), FavoriteShopListener, ServiceTypeIndicatorViewModelDelegate by serviceTypeIndicatorViewModelDelegate {

    private val mutableShops = MutableStateFlow<List<Shop>>(emptyList())
    val shops: StateFlow<List<Shop>> = mutableShops.asStateFlow()

    private val mutableEmpty = MutableStateFlow(false)
    val empty: StateFlow<Boolean> = mutableEmpty.asStateFlow()

    /**
     * The flow is created without replay or buffer, so emit suspends until collectors take each
     * event, and an event sent while nothing collects is lost.
     */
    private val mutableEvents: MutableSharedFlow<ShopAction> = MutableSharedFlow()
    val events: SharedFlow<ShopAction> = mutableEvents.asSharedFlow()

    init {
        scope.launch {
            updateFavoriteTypes(FavoriteTypes.SHOPS)
        }
    }

    override fun onShopItemClicked(shop: Shop) {
        scope.launch {
            // Inactive shops send neither analytics nor a click event.
            if (shop.isActive) {
                // The current value's second component is passed to toShopEvent as the service
                // type index.
                val serviceTypeIndex = observeServiceTypes().value.second
                TaldanorAnalytics.logClickWithMeta(MyFavoriteClickEvents.favoriteShop, shop.toShopEvent(serviceTypeIndex))
                mutableEvents.emit(ShopAction.ItemClick(shop))
            }
        }
    }

    fun deleteFavoriteShop(shop: Shop) = scope.launch {
        val result = deleteFavoriteShopUseCase.execute(shop.id)
        if (result is Result2.Success) {
            // remove drops the first element equal to shop; if none matches, the list stays the
            // same.
            val updatedList = mutableShops.value.toMutableList().also { it.remove(shop) }
            mutableShops.value = updatedList.toList()
            mutableEmpty.value = mutableShops.value.isEmpty()
        }
        // A failure rethrows the use case's error inside the coroutine, and the list and empty
        // flag keep their previous values.
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    fun loadFavoriteShops(serviceType: ServiceType) = scope.launch {
        val result = getFavoriteShopsUseCase.execute(serviceType)
        if (result is Result2.Success) {
            val list = result.data
            mutableShops.value = list
            mutableEmpty.value = list.isEmpty()
        }
        if (result is Result2.Failure) {
            throw result.error
        }
    }

    /**
     * Only emits DeleteShop; removal happens when deleteFavoriteShop is called.
     */
    fun onShopDeleteButtonClicked(shop: Shop) {
        scope.launch {
            mutableEvents.emit(ShopAction.DeleteShop(shop))
        }
    }
}

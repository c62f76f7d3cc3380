/*
 * Turns clicks on unregistered shops into one-off UI events. Each handler launches a coroutine on
 * the external scope with the main dispatcher, may call one of the two fetchers, and emits into a
 * shared flow that observers read through getEvents. A map click offers either a register request
 * or an already-requested result. Confirming a request calls the second fetcher and reports the
 * new request count. Failed or empty fetch results emit nothing.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.model2.Around.DetailedAround as ShopItem
import app.model2.ShopRegister
import result.Result2
import app.shop.cache.ShopDetailFetcher
import app.shop.cache.ShopInfoFetcher

internal class DefaultUnRegisterShopViewModelDelegate(
    private val getUnRegisterShopUseCase: ShopDetailFetcher,
    private val postUnRegisterShopUseCase: ShopInfoFetcher,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : UnRegisterShopViewModelDelegate {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and events sent while nothing collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<UnRegisterShopEvent>()
    private val events = mutableEvents.asSharedFlow()

    override fun getEvents(): SharedFlow<UnRegisterShopEvent> {
        return events
    }

    override fun onShopItemClick(shop: ShopItem) {
        // Emits the phone number without any fetch, leaving the dialling to whoever collects
        // CallPhone.
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(UnRegisterShopEvent.CallPhone(shop.phoneNumber))
        }
    }

    override fun onShopMapClick(shop: ShopItem) {
        externalScope.launch(mainDispatcher) {
            // 등록요청 등 취득
            val result = getUnRegisterShopUseCase.fetchShopDetail(shop.id)
            // A non-success result, or a success with null data, ends the coroutine without
            // emitting any event.
            if (result is Result2.Success) {
                val unRegisterShop = result.data
                unRegisterShop?.let {
                    val shopRegister = ShopRegister(shop.id, shop.name, unRegisterShop.requestCount)
                    // The branch follows the clicked item's own flag, not the fetched data, while
                    // the fetched request count fills the event in both branches.
                    if (shop.isRegisterRequest) {
                        // 이미 등록요청
                        mutableEvents.emit(
                            UnRegisterShopEvent.RegisterResult(
                                shopRegister.copy(requestCount = unRegisterShop.requestCount),
                                alreadyRequested = true
                            )
                        )
                    } else {
                        // 미등록요청
                        mutableEvents.emit(
                            UnRegisterShopEvent.RegisterRequest(
                                shopRegister
                            )
                        )
                    }
                }
            }
        }
    }

    // Detail clicks of unregistered shops are handled by the view models, not here.
    override fun onShopDetailClick(shop: ShopItem) {}

    override fun onShopRegisterClick(shopRegister: ShopRegister) {
        externalScope.launch(mainDispatcher) {
            // 등록요청 POST 및 등록 여부 확인
            val result = postUnRegisterShopUseCase.fetchShopInfo(shopRegister.shopId)
            // Only a success with data reports back, with alreadyRequested set to false and the
            // count from this response replacing the one passed in.
            if (result is Result2.Success) {
                val unRegisterShop = result.data
                unRegisterShop?.let {
                    mutableEvents.emit(
                        UnRegisterShopEvent.RegisterResult(
                            shopRegister.copy(requestCount = unRegisterShop.requestCount),
                            alreadyRequested = false
                        )
                    )
                }
            }
        }
    }
}

/*
 * Adds the event stream to the item-state and shop-listener contracts that the delegate
 * implements.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister

import app.dorlavel.ShopEventListener
import item.ItemState
import kotlinx.coroutines.flow.SharedFlow

interface UnRegisterShopViewModelDelegate : ItemState, ShopEventListener {
    fun getEvents(): SharedFlow<UnRegisterShopEvent>
}

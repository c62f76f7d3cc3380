package item

import app.model2.ShopRegister

/**
 * Listener set as the `state` of the shop-register request dialog content; its button passes the
 * shop being requested.
 */
interface ItemState {
    fun onShopRegisterClick(shopRegister: ShopRegister)
}

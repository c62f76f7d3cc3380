/*
 * Callback contract handing a selected Shop to whoever implements it.
 */
package app.resourceids

import com.kakao.beauty.model.taldanor.Shop

interface ShopListener {
    fun onShopSelected(shop: Shop)
}

/*
 * Callback for a click on a favourite shop item, passing the shop.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop

import com.kakao.beauty.model.taldanor.Shop

interface FavoriteShopListener {
    fun onShopItemClicked(shop: Shop)
}

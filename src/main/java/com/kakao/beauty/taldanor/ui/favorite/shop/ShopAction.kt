/*
 * One-shot UI events from the favorite shops view model, each carrying its shop.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop

import com.kakao.beauty.model.taldanor.Shop

sealed class ShopAction {
    class ItemClick(val shop: Shop) : ShopAction()
    class DeleteShop(val shop: Shop) : ShopAction()
}

/*
 * Forwards shopId to ShopApi.getShopCategories and returns its MenuEntry2 list result with no
 * further processing.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.MenuEntry2
import result.Result2

class GetShopEventsUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<List<MenuEntry2>> {
        return taldanorShopRepository.getShopCategories(shopId)
    }
}

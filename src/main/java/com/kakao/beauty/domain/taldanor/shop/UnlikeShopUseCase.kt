/*
 * Calls ShopApi.removeFavoriteShop with shopId and returns its Unit result unchanged.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import result.Result2

class UnlikeShopUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<Unit> {
        return taldanorShopRepository.removeFavoriteShop(shopId)
    }
}

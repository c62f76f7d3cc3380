/*
 * Forwards shopId to ShopApi.getShopProfile and returns its Result2, whose YoutubeChannel value
 * may be null.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.YoutubeChannel
import result.Result2

class GetShopBannerUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<YoutubeChannel?> {
        return taldanorShopRepository.getShopProfile(shopId)
    }
}

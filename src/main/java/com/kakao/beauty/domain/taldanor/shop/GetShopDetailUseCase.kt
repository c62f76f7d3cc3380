/*
 * Looks up a shop by id via ShopApi.getShopInfo and returns the ShopDetail result unchanged,
 * success or failure.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.ShopDetail
import result.Result2

/**
 * 헤어샵 상세 UseCase
 */
class GetShopDetailUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(id: Long): Result2<ShopDetail> {
        return taldanorShopRepository.getShopInfo(id)
    }
}

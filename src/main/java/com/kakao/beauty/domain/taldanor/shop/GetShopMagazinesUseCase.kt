/*
 * Forwards shopId to ShopApi.getShopMagazines and returns the Magazine list result unchanged; the
 * use case holds no state of its own.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import com.kakao.beauty.model.taldanor.Magazine
import result.Result2

/**
 * 헤어샵 매거진 UseCase
 */
class GetShopMagazinesUseCase(
    private val taldanorShopRepository: ShopApi,
) {
    suspend fun execute(shopId: Long): Result2<List<Magazine>> {
        return taldanorShopRepository.getShopMagazines(shopId)
    }


}

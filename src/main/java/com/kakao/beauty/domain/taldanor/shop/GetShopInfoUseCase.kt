/*
 * Forwards shopId to ShopApi.getShopMeta and returns its RepresentativeDesignerList result as
 * received, including any failure.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.RepresentativeDesignerList
import result.Result2

/**
 * 헤어샵 정보 UseCase
 */
class GetShopInfoUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<RepresentativeDesignerList> {
        return taldanorShopRepository.getShopMeta(shopId)
    }
}

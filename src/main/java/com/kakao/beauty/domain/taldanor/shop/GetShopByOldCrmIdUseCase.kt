package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.ShopDetail
import result.Result2

/**
 * CRM ID로 헤어샵 상세 정보 조회 UseCase
 */
class GetShopByOldCrmIdUseCase(
    private val taldanorShopRepository: ShopApi
) {
    /**
     * The result is passed through unchanged.
     */
    suspend fun execute(oldCrmShopId: Long): Result2<ShopDetail> {
        return taldanorShopRepository.getShopInfoByOldCrmId(oldCrmShopId)
    }
}

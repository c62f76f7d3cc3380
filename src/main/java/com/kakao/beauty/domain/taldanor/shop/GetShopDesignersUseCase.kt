/*
 * Forwards shopId to ShopApi.getShopDesigners and returns its Result2 list of Designer entries
 * exactly as received.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import com.kakao.beauty.model.taldanor.Designer
import result.Result2

/**
 * 디자이너 목록 UseCase
 */
class GetShopDesignersUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<List<Designer>> {
        return taldanorShopRepository.getShopDesigners(shopId)
    }
}

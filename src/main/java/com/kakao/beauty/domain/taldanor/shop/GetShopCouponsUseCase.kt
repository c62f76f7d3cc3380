/*
 * Forwards shopId to ShopApi.getShopStaffs and returns its Result2 list of RepresentativeMenuInfo
 * without filtering or mapping.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.RepresentativeMenuInfo
import result.Result2

class GetShopCouponsUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<List<RepresentativeMenuInfo>> {
        return taldanorShopRepository.getShopStaffs(shopId)
    }
}

/*
 * Forwards shopId to ShopApi.getShopMenuGroups and returns its MenuContents list result without
 * changes.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.MenuContents
import result.Result2

class GetShopMenusUseCase(
    private val shopRepository: ShopApi
) {
    suspend fun execute(shopId: Long): Result2<List<MenuContents>> {
        return shopRepository.getShopMenuGroups(shopId)
    }
}

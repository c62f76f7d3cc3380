/*
 * Forwards the shop and designer ids to ShopApi.getDesignerMenus and returns the MenuContents list
 * result unchanged, with no checks.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.MenuContents
import result.Result2

/**
 * 디자이너 시술 UseCase
 */
class GetShopDesignerServicesUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long, designerId: Long): Result2<List<MenuContents>> {
        return taldanorShopRepository.getDesignerMenus(shopId, designerId)
    }
}

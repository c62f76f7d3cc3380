/*
 * Looks up a product's CancelPolicy from MenuApi using shop id and then product id, returning the
 * Result directly.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.model2.CancelPolicy
import app.api.MenuApi

class MenuProductUseCase(private val taldanorMenuRepository: MenuApi) {
    suspend operator fun invoke(shopId: Long, productId: Long): Result<CancelPolicy> {
        return taldanorMenuRepository.getProduct(shopId, productId)
    }
}

/*
 * Retrieves a MenuEntry2 list for a designer in a shop through DesignerApi.getDesignerStyles and
 * hands back that Result2 as is.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.MenuEntry2
import result.Result2

class GetDesignerPortfoliosUseCase(
    private val taldanorDesignerRepository: DesignerApi
) {
    suspend operator fun invoke(shopId: Long, designerId: Long): Result2<List<MenuEntry2>> {
        return taldanorDesignerRepository.getDesignerStyles(shopId, designerId)
    }
}

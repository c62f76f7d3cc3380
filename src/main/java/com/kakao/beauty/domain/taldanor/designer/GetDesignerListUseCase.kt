/*
 * Fetches the MenuContents list for one designer in one shop from DesignerApi.getDesignerItems,
 * returning the Result2 without filtering or mapping.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.MenuContents
import result.Result2

class GetDesignerListUseCase(
    private val repository: DesignerApi,
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long,
    ): Result2<List<MenuContents>> {
        return repository.getDesignerItems(shopId, designerId)
    }
}

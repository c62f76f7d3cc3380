/*
 * Loads the Magazine list for a designer within a shop by delegating to
 * DesignerApi.getDesignerMagazines, and returns the Result2 exactly as received.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import com.kakao.beauty.model.taldanor.Magazine
import result.Result2

class GetDesignerMagazinesUseCase(
    private val repository: DesignerApi,
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long
    ): Result2<List<Magazine>> {
        return repository.getDesignerMagazines(shopId, designerId)
    }
}

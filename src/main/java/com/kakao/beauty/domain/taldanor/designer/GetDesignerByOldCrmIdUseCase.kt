/*
 * Looks up a DesignerDetail by oldCrmDesignerId through DesignerApi.getDesignerByOldCrmId and
 * passes its Result2 straight back to the caller.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.DesignerDetail
import result.Result2

class GetDesignerByOldCrmIdUseCase(
    private val taldanorDesignerRepository: DesignerApi,
) {
    suspend operator fun invoke(oldCrmDesignerId: Long): Result2<DesignerDetail> {
        return taldanorDesignerRepository.getDesignerByOldCrmId(oldCrmDesignerId)
    }
}

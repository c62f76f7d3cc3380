/*
 * Fetches a DesignerDetail by designer id via DesignerApi.getDesignerById, returning the
 * repository's Result2 for both success and failure.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.DesignerDetail
import result.Result2

class GetDesignerDetailUseCase(
    private val taldanorDesignerRepository: DesignerApi,
) {
    suspend operator fun invoke(designerId: Long): Result2<DesignerDetail> {
        return taldanorDesignerRepository.getDesignerById(designerId)
    }
}

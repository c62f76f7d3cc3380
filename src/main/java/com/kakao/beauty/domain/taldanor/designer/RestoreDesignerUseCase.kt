/*
 * Forwards the designer id to DesignerApi.favoriteDesigner and returns its Result2 unchanged, with
 * no other work.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import result.Result2

class RestoreDesignerUseCase(
    private val taldanorDesignerRepository: DesignerApi,
) {
    suspend operator fun invoke(designerId: Long): Result2<Unit> {
        return taldanorDesignerRepository.favoriteDesigner(designerId)
    }
}

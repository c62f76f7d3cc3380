/*
 * Fetches one designer by id, delegating straight to DesignerApi.getDesignerById, suspending while
 * it runs.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class GetDesignerUseCase(private val repository: DesignerApi) {
    suspend operator fun invoke(designerId: Long) = repository.getDesignerById(designerId)
}

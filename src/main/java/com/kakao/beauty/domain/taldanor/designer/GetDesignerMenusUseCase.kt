/*
 * Returns a DesignerTransferHistory list obtained from DesignerApi.getDesignerCertificates,
 * passing the same shopId and designerId and leaving the Result2 untouched.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.DesignerTransferHistory
import result.Result2

class GetDesignerMenusUseCase(
    private val repository: DesignerApi,
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long
    ): Result2<List<DesignerTransferHistory>> {
        return repository.getDesignerCertificates(shopId, designerId)
    }
}

/*
 * Gets a YoutubeChannel result for a designer in a shop from DesignerApi.getDesignerDetail and
 * returns the repository's Result2 directly.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.YoutubeChannel
import result.Result2

class GetDesignerSummaryUseCase(
    private val repository: DesignerApi
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long
    ): Result2<YoutubeChannel> {
        return repository.getDesignerDetail(shopId, designerId)
    }
}

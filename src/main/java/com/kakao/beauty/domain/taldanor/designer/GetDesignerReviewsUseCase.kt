/*
 * Fetches a PagedResult of StyleItem from DesignerApi.getPortfolioPage, always asking for page 0
 * with six items and null as the final argument.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi
import app.model2.StyleItem
import result.PagedResult
import result.Result2

class GetDesignerReviewsUseCase(
    private val repository: DesignerApi
) {
    suspend operator fun invoke(shopId: Long, designerId: Long): Result2<PagedResult<StyleItem>> {
        return repository.getPortfolioPage(shopId, designerId, 0, 6, null)
    }
}

package app.style.usecase

import app.api.DesignerApi
import app.model2.StyleItem
import result.PagedResult
import result.Result2

/**
 * 특정 샵 디자이너의 스타일 목록을 가져오는 Use Case
 */
class GetShopStylesUseCase(private val repository: DesignerApi) {
    /**
     * Both ids are forwarded as given; the first page of six styles is asked for, with no gender
     * filter, as GetDesignerReviewsUseCase does.
     */
    suspend operator fun invoke(shopId: Long, designerId: Long): Result2<PagedResult<StyleItem>> {
        return repository.getPortfolioPage(shopId, designerId, 0, 6, null)
    }
}

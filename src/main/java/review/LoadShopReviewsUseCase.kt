/*
 * Forwards shop, designer, sort, photo-only flag, category, page and page size unchanged to
 * getShopReviews; all but the two ids may be null.
 */
package review

import app.api.ReviewApi
import com.kakao.beauty.model.taldanor.ProductCategory

class LoadShopReviewsUseCase(private val repository: ReviewApi) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ) = repository.getShopReviews(shopId, designerId, sort, photoReviewOnly, category, page, pageSize)
}

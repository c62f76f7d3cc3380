package usecase

import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class DesignerShopReviews(private val repository: ReviewApi) {
    suspend fun fetchDesignerShopReviews(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        page: Int,
        pageSize: Int,
        designerId: Long,
        category: ProductCategory?
    ): Result2<PagedResult<Review>> {
        // designerId comes after pageSize here but not in the repository call, so named
        // arguments keep each value mapped; nulls forward unchanged.
        return repository.getDesignerReviews(
            shopId = shopId,
            designerId = designerId,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            category = category,
            page = page,
            pageSize = pageSize,
        )
    }
}

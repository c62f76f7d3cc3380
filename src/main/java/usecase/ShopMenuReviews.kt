package usecase

import com.kakao.beauty.model.taldanor.Review
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class ShopMenuReviews(private val repository: ReviewApi) {
    suspend fun fetchShopMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<Review>> {
        // designerId is required here, not nullable; sort and photoReviewOnly pass through as
        // given, as does pageSize.
        return repository.getMenuReviews(
            shopId = shopId,
            menuId = menuId,
            designerId = designerId,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            page = page,
            pageSize = pageSize,
        )
    }
}

package usecase

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class ShopPhotoReviews(private val repository: ReviewApi) {
    suspend fun fetchShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int,
        pageSize: Int,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>> {
        // Shop-wide photo reviews with no designer filter; a null sort or category is forwarded,
        // and pageSize is passed on.
        return repository.getShopPhotoReviews(
            shopId = shopId,
            sort = sort,
            page = page,
            pageSize = pageSize,
            category = category,
        )
    }
}

package usecase

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class ShopDesignerPhotoReviews(private val repository: ReviewApi) {
    suspend fun fetchShopDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int,
        pageSize: Int,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>> {
        // pageSize is forwarded; a null sort or category is passed through, leaving its
        // meaning to the repository.
        return repository.getDesignerPhotoReviews(
            shopId = shopId,
            designerId = designerId,
            sort = sort,
            page = page,
            pageSize = pageSize,
            category = category,
        )
    }
}

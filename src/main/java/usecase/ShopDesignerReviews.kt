/*
 * Loads one page of a designer's reviews at a shop by passing every filter to the repository's
 * getShopReviews and returning its Result2 of a PagedResult unchanged. Named arguments keep each
 * value on the right parameter, so the order of parameters here does not have to match the
 * repository signature.
 */
package usecase

import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class ShopDesignerReviews(private val repository: ReviewApi) {
    suspend fun fetchShopDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        page: Int,
        pageSize: Int,
        category: ProductCategory?
    ): Result2<PagedResult<Review>> {
        // Nullable sort, photoReviewOnly and category are forwarded unchanged, including null;
        // pageSize is forwarded as given.
        return repository.getShopReviews(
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

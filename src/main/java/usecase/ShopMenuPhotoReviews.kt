/*
 * Loads one page of photo reviews for a menu at a shop, passing shop id, menu id, sort and paging
 * to getMenuPhotoReviews by name. A null sort is forwarded unchanged, and the resulting
 * PagedResult comes back in its Result2 as is.
 */
package usecase

import com.kakao.beauty.model.taldanor.PhotoReview
import app.api.ReviewApi
import result.PagedResult
import result.Result2

class ShopMenuPhotoReviews(private val repository: ReviewApi) {
    suspend fun fetchShopMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int,
        pageSize: Int
    ): Result2<PagedResult<PhotoReview>> {
        // Unlike the designer variants, this call takes no category filter.
        return repository.getMenuPhotoReviews(
            shopId = shopId,
            menuId = menuId,
            sort = sort,
            page = page,
            pageSize = pageSize,
        )
    }
}

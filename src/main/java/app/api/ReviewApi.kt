/*
 * Declares review operations: writing a review for a reservation, paged review and photo-review
 * lists for a shop, designer or menu, summaries, moderation of reviews and authors, and a stream
 * of reviewed ids. Every call except watchReviewedIds suspends and returns Result2.
 * watchReviewedIds returns a Flow that collectors observe over time, and refreshReviews is a
 * separate suspending call alongside it. Paging, sort and filter arguments are nullable
 * throughout.
 */
package app.api

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.model2.ReviewCreateForm
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import result.PagedResult
import result.Result2
import kotlinx.coroutines.flow.Flow

/** 리뷰 작성/조회 API. */
interface ReviewApi {
    suspend fun submitReview(reservationId: Long, form: ReviewCreateForm): Result2<Unit>
    /**
     * Parameter order differs from the photo-review variants, which put category last after page
     * and pageSize, so positional calls need care when switching between them.
     */
    suspend fun getShopReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun getShopReviewSummary(shopId: Long): Result2<List<ReviewSummary>>
    suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>>
    suspend fun getDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>>

    suspend fun getDesignerReviewSummary(shopId: Long, designerId: Long): Result2<List<ReviewSummary>>
    /**
     * Unlike the shop and designer lists, the menu review calls take no category filter.
     */
    suspend fun getMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun getMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<PhotoReview>>

    suspend fun reportReview(reviewId: Long): Result2<Unit>
    suspend fun isAuthorBlocked(authorId: Long): Result2<Boolean>
    suspend fun hasAuthorReviews(authorId: Long): Result2<Boolean>
    suspend fun hideReview(reviewId: Long): Result2<Unit>
    /**
     * Badges come back as ReviewSortType2, the alias under which app.model2.ReviewSortType is
     * imported here.
     */
    suspend fun getReviewBadges(): Result2<List<ReviewSortType2>>
    /**
     * The Review is nullable, so a reservation may yield no review.
     */
    suspend fun getReviewByReservation(reservationId: Long): Result2<Review?>
    suspend fun deleteReview(reviewId: Long): Result2<Unit>

    fun watchReviewedIds(): Flow<List<Long>>
    suspend fun refreshReviews(): Result2<Unit>
}

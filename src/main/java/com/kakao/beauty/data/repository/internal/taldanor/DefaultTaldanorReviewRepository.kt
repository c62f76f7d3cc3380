/*
 * Implements ReviewApi on top of a BeautyApi client and PreferenceStorage. Most methods forward
 * straight to the client and return its Result2 unchanged. The six paged list methods differ: each
 * first caches the signed-in account in currentAccount. Each then copies every returned review
 * whose author id matches that account, setting writtenByMyself. A stored list of blocked review
 * authors is added to, removed from and cleared here, and is exposed as a flow that re-emits when
 * its preference key changes; those local operations go through runSuspendCatching so failures
 * come back as Result2.Error.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.data.local.internal.keyFlow
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.api.BeautyApi
import app.api.ReviewApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.model2.Account2
import app.model2.ReviewCreateForm
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import result.PagedResult
import result.Result2
import util.toReadOnlyList

internal class DefaultTaldanorReviewRepository(
    private val taldanorRepository: BeautyApi,
    private val preferenceStorage: PreferenceStorage,
) : ReviewApi {

    /**
     * Null until a getAccount call succeeds, and set back to null by refreshReviews; the list
     * methods read it to decide which reviews belong to the current user.
     */
    private var currentAccount: Account2? = null

    // Emits the blocked author list once on start and again whenever its preference key changes.
    private val blockUserFlow: Flow<List<Long>> = keyFlow(preferenceStorage.prefs).filter { key ->
        key == "pref_blocked_review_authors"
    }.onStart {
        // onStart sits after filter, so this seed value skips the key check and every new
        // collector receives the current list before any preference change happens.
        emit("Start")
    }.map {
        // The emitted key or seed is ignored and the whole list is read from storage each time;
        // distinctUntilChanged then drops an emission equal to the previous one, e.g. a write that
        // stores the same [4, 9] again.
        preferenceStorage.blockedReviewAuthors
    }.distinctUntilChanged()

    /**
     * The account is fetched only while none is cached. A failed fetch is not reported and leaves
     * currentAccount null. Callers still get their reviews, none marked as their own, and the next
     * list call tries the fetch again.
     */
    private suspend fun loadAccountIfEmpty() {
        if (currentAccount != null) return
        when (val result = taldanorRepository.getAccount()) {
            is Result2.Success -> {
                currentAccount = result.data
            }

            else -> Unit
        }
    }

    override suspend fun getReviewByReservation(reservationId: Long): Result2<Review> {
        return taldanorRepository.getReservationReview(reservationId = reservationId)
    }

    override suspend fun getReviewBadges(): Result2<List<ReviewSortType2>> {
        return taldanorRepository.getReviewSortTypes()
    }

    /**
     * Forwards to the client's unlikeReview; its Result2 is returned as is, so runSuspendCatching
     * plays no part here or in the other pass-through methods.
     */
    override suspend fun hideReview(reviewId: Long): Result2<Unit> {
        return taldanorRepository.unlikeReview(reviewId)
    }

    override suspend fun isAuthorBlocked(authorId: Long): Result2<Boolean> {
        return runSuspendCatching {
            // Adds authorId to the stored list when absent and yields true; when already present
            // nothing is written and it yields false. E.g. stored [4] with authorId 9 becomes [4,
            // 9] and Success(true); a second call gives Success(false).
            if (!preferenceStorage.blockedReviewAuthors.contains(authorId)) {
                val newSet = preferenceStorage.blockedReviewAuthors.toMutableList().apply {
                    add(authorId)
                }
                preferenceStorage.blockedReviewAuthors = newSet
                true
            } else {
                false
            }
        }
    }

    override suspend fun getDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        // Must finish before the request result is processed, because the marking below compares
        // author ids with the cached account.
        loadAccountIfEmpty()
        return when (val result = taldanorRepository.getDesignerReviews(
            shopId, designerId, sort, photoReviewOnly, category, page, pageSize
        )) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                // A var property cannot be smart-cast, so it is copied to a local val; after the
                // null check ac.taldanorUserId can be read. With no cached account no item is
                // marked. E.g. taldanorUserId 7 and authorIds [3, 7, 7] mark the second and third
                // items only.
                val ac = currentAccount
                // Assigning by index only replaces elements and does not add or remove any, so
                // changing the list during forEachIndexed is allowed. Every review whose authorId
                // equals the account's taldanorUserId is copied with writtenByMyself = true.
                items.forEachIndexed { index, review ->
                    if (ac != null && review.authorId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                // Only the item list is replaced; the other paging fields of result.data are kept
                // by copy.
                Result2.Success(result.data.copy(items = items))
            }

            else -> {
                // Any non-success result is returned unchanged, with nothing marked.
                result
            }
        }
    }

    override suspend fun getShopReviewSummary(shopId: Long): Result2<List<ReviewSummary>> {
        return taldanorRepository.getReviewSummariesByShop(shopId)
    }

    /**
     * Every caller shares the single blockUserFlow instance; each collection starts with the
     * currently stored list.
     */
    override fun watchReviewedIds(): Flow<List<Long>> {
        return blockUserFlow
    }

    override suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>> {
        // Same steps as getDesignerReviews, except that photo reviews are matched on serviceUserId
        // instead of authorId.
        loadAccountIfEmpty()
        return when (val result = taldanorRepository.getShopPhotoReviews(shopId, sort, page, pageSize, category)) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                val ac = currentAccount
                items.forEachIndexed { index, review ->
                    if (ac != null && review.serviceUserId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                // This variant hands the mutable list straight to copy, whereas the menu and
                // designer photo variants wrap it with toReadOnlyList first.
                Result2.Success(result.data.copy(items = items))
            }

            else -> {
                result
            }
        }
    }

    override suspend fun deleteReview(reviewId: Long): Result2<Unit> {
        return taldanorRepository.deleteReview(reviewId)
    }

    override suspend fun getMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<PhotoReview>> {
        // Same account caching and serviceUserId matching as getShopPhotoReviews.
        loadAccountIfEmpty()
        return when (val result = taldanorRepository.getMenuPhotoReviews(shopId, menuId, sort, page, pageSize)) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                val ac = currentAccount
                items.forEachIndexed { index, review ->
                    if (ac != null && review.serviceUserId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                Result2.Success(result.data.copy(items = items.toReadOnlyList()))
            }

            else -> {
                result
            }
        }
    }

    override suspend fun getShopReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        loadAccountIfEmpty()
        return when (val result = taldanorRepository.getShopReviews(
            shopId,
            sort,
            photoReviewOnly,
            designerId.takeIf { item -> item > 0 },
            category,
            page,
            pageSize
        )) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                val ac = currentAccount
                items.forEachIndexed { index, review ->
                    if (ac != null && review.authorId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                Result2.Success(result.data.copy(items = items))
            }

            else -> {
                result
            }
        }
    }

    override suspend fun getDesignerReviewSummary(shopId: Long, designerId: Long): Result2<List<ReviewSummary>> {
        return taldanorRepository.getReviewSummariesByDesigner(shopId, designerId)
    }

    override suspend fun refreshReviews(): Result2<Unit> {
        return runSuspendCatching {
            // Dropping the cached account makes the next list call fetch it again through
            // loadAccountIfEmpty.
            currentAccount = null
            // Clears every blocked author.
            preferenceStorage.blockedReviewAuthors = preferenceStorage.blockedReviewAuthors - preferenceStorage.blockedReviewAuthors
        }
    }

    override suspend fun getMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        loadAccountIfEmpty()
        return when (val result = taldanorRepository.getMenuReviews(
            shopId,
            menuId,
            sort,
            photoReviewOnly,
            designerId.takeIf { item -> item > 0 },
            page,
            pageSize
        )) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                val ac = currentAccount
                items.forEachIndexed { index, review ->
                    if (ac != null && review.authorId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                Result2.Success(result.data.copy(items = items))
            }

            else -> {
                result
            }
        }
    }

    override suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>> {
        // Same account caching and serviceUserId matching as the other photo review methods, with
        // the result list wrapped read-only.
        loadAccountIfEmpty()
        return when (val result =
            taldanorRepository.getDesignerPhotoReviews(shopId, designerId, sort, page, pageSize, category)) {
            is Result2.Success -> {
                val items = result.data.items.toMutableList()
                val ac = currentAccount
                items.forEachIndexed { index, review ->
                    if (ac != null && review.serviceUserId == ac.taldanorUserId) {
                        items[index] = review.copy(writtenByMyself = true)
                    }
                }

                Result2.Success(result.data.copy(items = items.toReadOnlyList()))
            }

            else -> {
                result
            }
        }
    }

    override suspend fun reportReview(reviewId: Long): Result2<Unit> {
        // Forwards to the client's likeReview and returns its Result2 unchanged.
        return taldanorRepository.likeReview(reviewId)
    }

    override suspend fun hasAuthorReviews(authorId: Long): Result2<Boolean> {
        return runSuspendCatching {
            // Reverses isAuthorBlocked: removes authorId when present and yields true; otherwise
            // nothing is written and it yields false. E.g. stored [4, 9] with authorId 9 becomes
            // [4] and Success(true).
            if (preferenceStorage.blockedReviewAuthors.contains(authorId)) {
                val newSet = preferenceStorage.blockedReviewAuthors.toMutableList().apply {
                    remove(authorId)
                }
                preferenceStorage.blockedReviewAuthors = newSet
                true
            } else {
                false
            }
        }
    }

    override suspend fun submitReview(reservationId: Long, form: ReviewCreateForm): Result2<Unit> {
        return taldanorRepository.submitReview(reservationId, form)
    }

    // Runs the block and maps data-layer API exceptions to their model counterparts.
    private inline fun <T> runSuspendCatching(block: () -> T): Result2<T> {
        // Being inline, the block is expanded into each calling suspend function. Only Exception
        // subclasses are caught; any other Throwable propagates to the caller.
        return try {
            Result2.Success(block())
        } catch (e: Exception) {
            // Each listed data-layer type is rebuilt as the model exception of the same name,
            // carrying cause and url. DesignerException instead carries status, code, message,
            // developerMessage and url. Any other exception is placed in Result2.Error unchanged.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )

                is DesignerAccountNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )

                is BadRequestException -> Result2.Error(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )

                is InternalServerErrorException -> Result2.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )

                is ServerNotFoundException -> Result2.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )

                is DesignerException -> Result2.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )

                is SocketException -> Result2.Error(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )

                else -> Result2.Error(e)
            }
        }
    }
}

/*
 * Turns shop review loading and review-screen actions into observable streams. loadReviews builds
 * a pager, flags reviews whose author is in a live blocked-id stream, and publishes each paging
 * snapshot on pagedReviews. The paging source gets this delegate as its ReviewLoadCallback, and
 * onReviewsLoaded publishes on reviewUpdates only once currentResult has been set by a collected
 * emission. The remaining methods wrap their input in Event objects and assign them to
 * LiveData.value, so they must run on the main thread.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import usecase.DesignerShopReviews
import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import app.model2.ReviewSortType as ReviewSortType2
import app.review.model.ReviewLoadCallback
import app.review.model.ReviewLoadResult
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewHeaderItem
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kakao.model.DataResult
import result.Result2

/**
 * Implements the load callback as well as the delegate interface so loadReviews can pass itself
 * into the pager.
 */
class DefaultShopReviewViewModelDelegate(
    private val getShopReviewsUseCase: DesignerShopReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds,
    private val getReviewSortUseCase: ReviewSummaryList
) : ShopReviewViewModelDelegate, ReviewLoadCallback<Review> {

    // Publishes the first loaded review and total count for the load that is currently running
    override fun onReviewsLoaded(review: Review?, totalCount: Int) {
        // A state carrying the review is built only when both hold. For example, totalCount 3 with
        // a review gives DataResult.Failure(review, 3), while totalCount 0 or a null review gives
        // DataResult.Empty.
        val result = if (totalCount > 0 && review != null) {
            DataResult.Failure(review, totalCount)
        } else DataResult.Empty
        // currentResult is null from the start of loadReviews until its first collected emission,
        // so a callback arriving in that window is dropped. Otherwise the update keeps that load's
        // shop, designer and category and only replaces state.
        currentResult?.let { _reviews.tryEmit(it.copy(state = result)) }
    }

    private var _pagedReviews = MutableStateFlow<PagingData<Review>>(PagingData.empty())
    override val pagedReviews: StateFlow<PagingData<Review>> = _pagedReviews.asStateFlow()

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never fails. A slow
     * collector sees only the latest pending update, and updates sent while nobody collects are
     * lost.
     */
    private val _reviews = MutableSharedFlow<ReviewLoadResult<Review>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val reviewUpdates: SharedFlow<ReviewLoadResult<Review>> = _reviews.asSharedFlow()

    private val _loadingEvent = MutableLiveData<Event<Boolean>>()
    override val loadingEvent: LiveData<Event<Boolean>> = _loadingEvent

    private val _reviewRequestEvent = MutableLiveData<Event<Review>>()
    override val selectedReviewEvent: LiveData<Event<Review>> = _reviewRequestEvent

    private val _reviewWithPositionEvent = MutableLiveData<Event<Pair<Review, Int>>>()
    override val reviewPositionEvent: LiveData<Event<Pair<Review, Int>>> = _reviewWithPositionEvent

    private val _selectedReviewEvent = MutableLiveData<Event<Review>>()
    override val reviewReportEvent: LiveData<Event<Review>> = _selectedReviewEvent

    private val _reviewDetailEvent = MutableLiveData<Event<Review>>()
    override val reviewDetailEvent: LiveData<Event<Review>> = _reviewDetailEvent

    private val _reviewSort = MutableLiveData<Event<ReviewHeaderItem>>()
    override val navigationEvent: LiveData<Event<ReviewHeaderItem>> = _reviewSort

    private val _designerEvent = MutableLiveData<Event<ReviewFilterItem.FilteredDesigner>>()
    override val snackbarEvent: LiveData<Event<ReviewFilterItem.FilteredDesigner>> = _designerEvent

    private val _menuEvent = MutableLiveData<Event<Long>>()
    override val totalCountEvent: LiveData<Event<Long>> = _menuEvent

    private val _designerIdEvent = MutableLiveData<Event<Long>>()
    override val filteredCountEvent: LiveData<Event<Long>> = _designerIdEvent

    private val _reviewSortOptionEvent = MutableLiveData<Event<ReviewSortType2>>()
    override val shareEvent: LiveData<Event<ReviewSortType2>> = _reviewSortOptionEvent

    override suspend fun refreshReviews() {
        val reviews = getReviewSortUseCase.fetchReviewSummaryList()
        if (reviews is Result2.Success) {
            val data = reviews.value
            // Non-Success results and an empty successful list are ignored.
            val item = data.firstOrNull() ?: return
            // For example, a list [a, b] yields ReviewHeaderItem(a, [a, b]). Because value is set
            // directly, the coroutine must resume on the main thread.
            _reviewSort.value = Event(ReviewHeaderItem(item, data))
        }
    }

    override fun onFilteredDesignerSelected(filteredDesigner: ReviewFilterItem.FilteredDesigner) {
        _designerEvent.value = Event(filteredDesigner)
    }

    override fun onMenuSelected(menuId: Long) {
        // Ids of zero or below post nothing, so onMenuSelected(0) leaves totalCountEvent
        // unchanged.
        if (menuId > 0) _menuEvent.value = Event(menuId)
    }

    override fun onDesignerFilterCleared(designerId: Long) {
        // This LiveData is also written by onReviewLike for designer replies, so
        // filteredCountEvent observers see ids from both paths.
        if (designerId > 0) _designerIdEvent.value = Event(designerId)
    }

    override fun onSortTypeChanged(reviewSortType: ReviewSortType2) {
        _reviewSortOptionEvent.value = Event(reviewSortType)
    }

    override fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {
        _loadingEvent.value = Event(isPhotoReviewFilter)
    }

    override fun onReviewClick(review: Review, position: Int) {
        _reviewWithPositionEvent.value = Event(Pair(review, position))
    }

    override fun onReviewReport(review: Review) {
        _selectedReviewEvent.value = Event(review)
    }

    override fun onReviewWrite(review: Review) {
        _reviewDetailEvent.value = Event(review)
    }

    override fun onReviewEdit(review: Review) {
        _reviewRequestEvent.value = Event(review)
    }

    override fun onReviewLike(review: Review) {
        // A designer reply posts the designer id only when it is positive. A shop reply posts the
        // shop id with no range check, and any other reply type posts nothing.
        when (review.reply.type) {
            ReviewReply.Type.Designer -> {
                if (review.designerId > 0) {
                    _designerIdEvent.value = Event(review.designerId)
                }
            }
            ReviewReply.Type.Shop -> _shopIdEvent.value = Event(review.shopId)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Like every property initializer, this runs in the constructor even though it is declared
     * below onReviewLike, so it is set before any method call.
     */
    private val _shopIdEvent = MutableLiveData<Event<Long>>()
    private val shopIdEvent: LiveData<Event<Long>> = _shopIdEvent

    private fun createShopReviewFlow(
        startPage: Int,
        pageSize: Int,
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        productCategory: ProductCategory?,
        initialLoadedCallback: ReviewLoadCallback<Review>
    ): Flow<PagingData<Review>> {
        return createShopReviewPager(
            getShopReviewsUseCase,
            startPage,
            pageSize,
            shopId,
            designerId,
            sort,
            photoReviewOnly,
            productCategory,
            initialLoadedCallback
        ).flow
    }

    /**
     * Reset when loadReviews starts and rebuilt on each collected emission; it gates and tags what
     * onReviewsLoaded publishes.
     */
    private var currentResult: ReviewLoadResult<Review>? = null

    override suspend fun loadReviews(
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean?,
        coroutineScope: CoroutineScope
    ) {
        // Cleared first so a callback from the new pager cannot be tagged with the previous load's
        // shop, designer and category.
        currentResult = null
        // Loads pages of 10 from page 0. cachedIn comes before combine, so a new blocked-id set
        // re-maps the cached pages instead of reloading them. combine emits nothing until the id
        // flow has produced a value. collect returns only when the combined flow completes or the
        // calling coroutine is cancelled.
        createShopReviewFlow(
            0,
            10,
            shopId,
            designerId,
            sort,
            photoReviewOnly,
            productCategory,
            this
        )
            .cachedIn(coroutineScope)
            // Flags reviews written by blocked authors
            .combine(getBlockedAuthorsUseCase.observeReviewIds()) { pagingData, ids ->
                pagingData.map {
                    // blockedAuthor is recomputed from the cached items on every id emission, so
                    // an author removed from the set loses the flag.
                    it.copy(blockedAuthor = it.authorId in ids)
                }
            }
            .collect {
                _pagedReviews.value = it
                // Always rebuilt with an Empty state; sort and photo filter are not recorded in
                // it.
                currentResult =
                    ReviewLoadResult(
                        DataResult.Empty,
                        shopId,
                        designerId = designerId,
                        productCategory = productCategory
                    )
            }
    }


}

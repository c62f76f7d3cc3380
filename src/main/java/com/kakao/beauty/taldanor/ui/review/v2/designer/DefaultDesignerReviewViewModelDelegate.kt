/*
 * Connects designer review paging to the UI. loadDesignerReviewsInternal builds a pager that
 * starts at page 0 with 10 reviews per page, merges each PagingData with the stream of blocked
 * author ids, and publishes the result through pagedReviews. The delegate also acts as the pager's
 * load callback: onReviewsLoaded turns into ReviewLoadResult values on reviewState, but only after
 * a load has stored its shop and designer context. The on* handlers wrap their arguments in Event
 * and set LiveData values, so they must run on the main thread.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.model2.ReviewSortType as ReviewSortType2
import kakao.model.DataResult
import result.Result2
import app.review.ui.ReviewHeaderItem
import app.review.model.ReviewLoadCallback
import app.review.model.ReviewLoadResult
import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopDesignerReviews

class DefaultDesignerReviewViewModelDelegate(
    private val getDesignerReviewsUseCase: ShopDesignerReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds,
    private val getReviewSortUseCase: ReviewSummaryList
): DesignerReviewViewModelDelegate, ReviewLoadCallback<Review> {

    /**
     * Backing state for pagedReviews. It starts empty so collectors have a value before the first
     * load, and each collected emission replaces it wholesale.
     */
    private val reviewPagingData = MutableStateFlow(PagingData.empty<Review>())

    override val pagedReviews = reviewPagingData.asStateFlow()

    override fun onSortTypeChanged(reviewSortType: ReviewSortType2) {
        _reviewSortChange.value = Event(reviewSortType)
    }

    override fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {
        _photoFilterChange.value = Event(isPhotoReviewFilter)
    }

    override fun onMenuSelected(menuId: Long) {
        // Ids of zero or below, such as 0 or -1, are dropped and leave the previous selection in
        // place.
        if (menuId > 0) {
            _menuIdSelection.value = Event(menuId)
        }
    }

    /**
     * Each call builds a new Pager, so the returned flow starts from startPage afresh rather than
     * resuming an earlier load.
     */
    private fun createReviewFlow(
        startPage: Int,
        pageSize: Int,
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean,
        initialLoadedCallback: ReviewLoadCallback<Review>,
    ): Flow<PagingData<Review>> {
        return createReviewPager(
            getDesignerReviewsUseCase,
            startPage,
            pageSize,
            shopId,
            designerId,
            productCategory,
            sort,
            photoReviewOnly,
            initialLoadedCallback
        ).flow
    }

    // 로드한 review 페이지를 담기위해 사용
    private var reviewPageData: ReviewLoadResult<Review>? = null

    // 리뷰 리스트 선택한 resource 객체와 클릭한 index를 ui layer로 전달하기위해 사용
    private val _reviewWithIndexClick = MutableLiveData<Event<Pair<Review, Int>>>()
    override val reviewWithIndex: LiveData<Event<Pair<Review, Int>>>
        get() = _reviewWithIndexClick

    private val _reviewResource = MutableLiveData<Event<Review>>()
    override val reviewClick: LiveData<Event<Review>>
        get() = _reviewResource

    private val _reviewDetail = MutableLiveData<Event<Review>>()
    override val reviewDetail: LiveData<Event<Review>>
        get() = _reviewDetail

    private val _reviewShopDetail = MutableLiveData<Event<Long>>()
    private val reviewShopDetail: LiveData<Event<Long>> = _reviewShopDetail

    override fun onReviewClick(
        review: Review,
        position: Int,
    ) {
        _reviewWithIndexClick.value = Event(Pair(review, position))
    }

    private val _photoFilterChange = MutableLiveData<Event<Boolean>>()
    /**
     * Backed by the photo filter events from onPhotoFilterToggled, so observers receive the
     * toggled Boolean here.
     */
    override val loadingState: LiveData<Event<Boolean>>
        get() = _photoFilterChange

    private val _reviewSortChange = MutableLiveData<Event<ReviewSortType2>>()
    override val reviewSortChange: LiveData<Event<ReviewSortType2>>
        get() = _reviewSortChange

    private val _menuIdSelection = MutableLiveData<Event<Long>>()
    override val menuIdSelection: LiveData<Event<Long>>
        get() = _menuIdSelection

    private val _reviewUpdated = MutableLiveData<Event<Review>>()
    override val reviewUpdated: LiveData<Event<Review>>
        get() = _reviewUpdated

    override fun onReviewEdit(review: Review) {
        _reviewUpdated.value = Event(review)
    }

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit always succeeds
     * without suspending. A slow collector sees only the newest result, and results emitted while
     * nothing collects are lost.
     */
    private val _pageInfo = MutableSharedFlow<ReviewLoadResult<Review>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val reviewState: SharedFlow<ReviewLoadResult<Review>>
        get() = _pageInfo

    private val _reviewSortTypes = MutableLiveData<Event<ReviewHeaderItem>>()
    override val reviewSortTypes: LiveData<Event<ReviewHeaderItem>>
        get() = _reviewSortTypes

    override suspend fun loadDesignerReviewsInternal(
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean,
        coroutineScope: CoroutineScope,
    ) {
        // Cleared first so that callbacks from the new pager are ignored until its first
        // PagingData is collected, and none of them carry the previous load's shop or designer.
        reviewPageData = null

        // Re-emits whenever either input changes, so blocking an author re-marks the pages cached
        // in coroutineScope without reloading them. The pager flow never completes, so this call
        // suspends until its coroutine is cancelled.
        combine(
            createReviewFlow(
                0,
                10,
                shopId,
                designerId,
                productCategory,
                sort,
                photoReviewOnly,
                initialLoadedCallback = this
            ).cachedIn(coroutineScope),
            getBlockedAuthorsUseCase.observeReviewIds()
        ) { pagingData, localData ->
            pagingData.map {
                // For example, with blocked ids {7}, a review by author 7 gets blockedAuthor =
                // true and every other review gets false.
                it.copy(
                    blockedAuthor = localData.contains(it.authorId)
                )
            }
        }.collect {
            reviewPagingData.value = it

            // Stores the load context with an Empty result; onReviewsLoaded later copies it with
            // the actual result.
            reviewPageData = ReviewLoadResult(
                DataResult.Empty,
                shopId,
                designerId = designerId,
                productCategory = productCategory
            )
        }
    }

    override fun onReviewsLoaded(review: Review?, totalCount: Int) {
        // Only a positive count together with a non-null review yields a result carrying both,
        // e.g. (review, 25); a count of 0 or a null review gives Empty.
        val dataResult = if (totalCount > 0 && review != null)
            DataResult.Failure(review, totalCount)
        else DataResult.Empty

        // Skipped while reviewPageData is null, that is, before the current load has collected its
        // first PagingData.
        reviewPageData?.let {
            _pageInfo.tryEmit(it.copy(dataResult))
        }
    }

    override suspend fun loadReviewSortTypes() {
        // Any non-success result is ignored and leaves the previously posted header untouched.
        val result = getReviewSortUseCase.fetchReviewSummaryList()
        if (result is Result2.Success) {
            val summaries = result.value

            // The first summary becomes the initial selection; an empty list returns before
            // anything is posted.
            _reviewSortTypes.value = Event(
                ReviewHeaderItem(
                    selectedSortType = summaries.firstOrNull() ?: return,
                    reviewSortTypes = summaries
                )
            )
        }
    }

    override fun onReviewWrite(review: Review) {
        _reviewDetail.value = Event(review)
    }

    override fun onReviewReport(review: Review) {
        _reviewResource.value = Event(review)
    }

    override fun onReviewLike(review: Review) {
        when (review.reply.type) {
            // Only shop replies post the shop id; every other reply type leaves state unchanged.
            ReviewReply.Type.Shop -> _reviewShopDetail.value = Event(review.shopId)
            else -> {}
        }
    }
}

/*
 * Implements the menu review delegate. Each UI callback wraps its argument in an Event and sets it
 * on a private MutableLiveData behind a read-only getter, while loadMenuReviews joins a review
 * pager with the blocked-author stream into pagedReviews. The pager gets this object as its load
 * callback, and onReviewsLoaded turns each reported outcome into a ReviewLoadResult on
 * reviewItems, using the ids kept in _reviewPage. LiveData values are set directly, so every
 * method here must run on the main thread.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import resources2.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.model2.ReviewSortType as ReviewSortType2
import kakao.model.DataResult
import result.Result2
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewHeaderItem
import app.review.model.ReviewLoadCallback
import app.review.model.ReviewLoadResult
import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopMenuReviews

class DefaultMenuReviewViewModelDelegate(
    private val getMenuReviewsUseCase: ShopMenuReviews,
    private val getBlockedAuthorsUseCase: ObserveReviewIds,
    private val getReviewSortUseCase: ReviewSummaryList
) : MenuReviewViewModelDelegate, ReviewLoadCallback<Review> {

    /**
     * Starts as an empty PagingData, so collectors render an empty list until loadMenuReviews
     * emits the first combined page set. Each later emission replaces the value instead of
     * appending to it.
     */
    private val _pagedReviews = MutableStateFlow<PagingData<Review>>(value = PagingData.empty())
    override val pagedReviews: StateFlow<PagingData<Review>> = _pagedReviews.asStateFlow()

    override val reviewItems: SharedFlow<ReviewLoadResult<Review>>
        get() = _reviewItems
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit in onReviewsLoaded never fails or
     * suspends, and a slow collector keeps only the latest result. With no collector the value is
     * lost, since there is no replay.
     */
    private val _reviewItems = MutableSharedFlow<ReviewLoadResult<Review>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val navigationEvent: LiveData<Event<ReviewHeaderItem>>
        get() = _reviewHeaderEvent
    private val _reviewHeaderEvent = MutableLiveData<Event<ReviewHeaderItem>>()

    override val reviewClickEvent: LiveData<Event<Review>>
        get() = _reviewClickEvent
    private val _reviewClickEvent = MutableLiveData<Event<Review>>()

    override val deletedReviewId: LiveData<Event<Long>>
        get() = _navigationEvent
    private val _navigationEvent = MutableLiveData<Event<Long>>()

    override val reviewLikeEvent: LiveData<Event<Long>>
        get() = _dialogEvent
    private val _dialogEvent = MutableLiveData<Event<Long>>()

    override val reportedReviewId: LiveData<Event<Long>>
        get() = _menuClickEvent
    private val _menuClickEvent = MutableLiveData<Event<Long>>()

    override val authorEvent: LiveData<Event<ReviewSortType2>>
        get() = _selectedSort
    private val _selectedSort = MutableLiveData<Event<ReviewSortType2>>()

    override val reviewShareEvent: LiveData<Event<Review>>
        get() = _reviewShareEvent
    private val _reviewShareEvent = MutableLiveData<Event<Review>>()

    override val reviewEditEvent: LiveData<Event<Review>>
        get() = _reviewEditEvent
    private val _reviewEditEvent = MutableLiveData<Event<Review>>()

    override val selectedReviewWithIndex: LiveData<Event<Pair<Review, Int>>>
        get() = _selectedReviewWithIndex
    private val _selectedReviewWithIndex = MutableLiveData<Event<Pair<Review, Int>>>()

    override val filterToggleEvent: LiveData<Event<Boolean>>
        get() = _filterToggleEvent
    private val _filterToggleEvent = MutableLiveData<Event<Boolean>>()

    override val dialogEvent: LiveData<Event<ReviewFilterItem.FilteredDesigner>>
        get() = _selectedDesigner
    private val _selectedDesigner = MutableLiveData<Event<ReviewFilterItem.FilteredDesigner>>()

    /**
     * Ids of zero or less are dropped, so reportedReviewId only ever carries positive menu ids.
     */
    override fun onMenuSelected(menuId: Long) {
        if (menuId <= 0L) return
        _menuClickEvent.value = Event(menuId)
    }

    override fun onSortTypeChanged(reviewSortType: ReviewSortType2) {
        _selectedSort.value = Event(reviewSortType)
    }

    override fun onReviewClick(review: Review, position: Int) {
        _selectedReviewWithIndex.value = Event(review to position)
    }

    override fun onFilteredDesignerSelected(filteredDesigner: ReviewFilterItem.FilteredDesigner) {
        _selectedDesigner.value = Event(filteredDesigner)
    }

    override fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {
        _filterToggleEvent.value = Event(isPhotoReviewFilter)
    }

    override fun onReviewWrite(review: Review) {
        _reviewShareEvent.value = Event(review)
    }

    override fun onReviewEdit(review: Review) {
        _reviewEditEvent.value = Event(review)
    }

    /**
     * Each call builds a new Pager through createMenuReviewPager and returns its flow, so every
     * load starts from a fresh paging source and does not reuse earlier pages.
     */
    private fun createReviewPagingFlow(
        startPage: Int,
        pageSize: Int,
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        initialLoadedCallback: ReviewLoadCallback<Review>
    ): Flow<PagingData<Review>> {
        return createMenuReviewPager(
            getMenuReviewsUseCase,
            startPage,
            pageSize,
            shopId,
            menuId,
            designerId,
            sort,
            photoReviewOnly,
            initialLoadedCallback
        ).flow
    }

    /**
     * Null while no page has been collected for the current load. Otherwise it holds that load's
     * shop, menu and designer ids with an Empty state, which onReviewsLoaded replaces with the
     * real state before emitting.
     */
    private var _reviewPage: ReviewLoadResult<Review>? = null
    override suspend fun loadMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        coroutineScope: CoroutineScope
    ) {
        // Cleared first so that onReviewsLoaded drops outcomes reported before this load's first
        // pages arrive, rather than tagging them with the previous load's ids.
        _reviewPage = null

        // 차단된 작성자 여부를 후기 목록에 반영
        val reviewPager = createReviewPagingFlow(
            startPage = 0,
            pageSize = 10,
            shopId = shopId,
            menuId = menuId,
            designerId = designerId,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            initialLoadedCallback = this
        )
            .cachedIn(coroutineScope)

        // cachedIn on reviewPager shares the loaded pages in coroutineScope, so when only the
        // blocked ids change, combine can re-map and emit the same PagingData again. An author in
        // the id set gets blockedAuthor = true: with ids {7}, a review by author 7 is marked and
        // one by author 8 is not.
        combine(reviewPager, getBlockedAuthorsUseCase.observeReviewIds()) { reviews, ids ->
            reviews.map { review ->
                review.copy(blockedAuthor = ids.contains(review.authorId))
            }
        }.collect { reviews ->
            _pagedReviews.value = reviews
            _reviewPage = ReviewLoadResult(
                state = DataResult.Empty,
                shopId = shopId,
                menuId = menuId,
                designerId = designerId
            )
        }
    }

    /**
     * Only a Result2.Success updates the header, and any other result leaves navigationEvent
     * unchanged. The return inside the let exits refreshReviews itself.
     */
    override suspend fun refreshReviews() {
        val sortTypes = getReviewSortUseCase.fetchReviewSummaryList()
        if (sortTypes is Result2.Success) {
            sortTypes.value.let {
                // The first sort type becomes the header's selected entry. An empty list sends no
                // header.
                _reviewHeaderEvent.value = Event(ReviewHeaderItem(it.firstOrNull() ?: return, it))
            }
        }
    }

    /**
     * Routes by reply type. Shop posts the review's shopId on deletedReviewId, Designer posts
     * designerId on reviewLikeEvent only when it is positive, and any other type posts nothing.
     */
    override fun onReviewLike(review: Review) {
        review.reply.let {
            when (it.type) {
                ReviewReply.Type.Shop -> {
                    _navigationEvent.value = Event(review.shopId)
                }

                ReviewReply.Type.Designer -> {
                    if (review.designerId > 0L) {
                        _dialogEvent.value = Event(review.designerId)
                    }
                }

                else -> {}
            }
        }
    }

    override fun onReviewReport(review: Review) {
        _reviewClickEvent.value = Event(review)
    }

    /**
     * Posts on the same reviewLikeEvent stream as designer replies in onReviewLike. Ids of zero or
     * less are ignored.
     */
    override fun onDesignerFilterCleared(designerId: Long) {
        if (designerId <= 0L) return
        _dialogEvent.value = Event(designerId)
    }

    /**
     * A positive totalCount with a non-null review yields DataResult.Failure(review, totalCount),
     * for example (review, 12). A null review or a count of 0 or less yields Empty. Nothing is
     * emitted until loadMenuReviews has set _reviewPage for the current load.
     */
    override fun onReviewsLoaded(review: Review?, totalCount: Int) {
        val state = when {
            totalCount > 0 && review != null -> DataResult.Failure(review, totalCount)
            else -> DataResult.Empty
        }
        val reviewPage = _reviewPage
        if (reviewPage != null) {
            _reviewItems.tryEmit(
                value = reviewPage.copy(state = state)
            )
        }
    }

}

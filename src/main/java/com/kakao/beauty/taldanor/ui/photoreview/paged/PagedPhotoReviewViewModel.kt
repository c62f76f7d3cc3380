/*
 * Drives a swipeable photo review viewer. Navigation arguments pick one of three review sources,
 * and the paged results are filtered against the locally observed blocked-author ids. The UI feeds
 * back the reviews it has loaded and the selected position. From these the view model derives the
 * current review, and each display field is mapped from that review. Clicks and author blocking
 * are sent out as one-shot events through small shared flows.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.kakao.beauty.domain.taldanor.designer.GetPhotoReviewsUseCase as GetDesignerPhotoReviewUseCase
import com.kakao.beauty.domain.taldanor.menu.PhotoReviewListUseCase
import com.kakao.beauty.domain.taldanor.shop.GetPhotoReviewsUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewActions
import com.kakao.beauty.taldanor.ui.photoreview.createPhotoReviewPager
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.AuthorHasReview
import usecase.ObserveReviewIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.Result2
import app.analytics2.PhotoReviewEvents

class PagedPhotoReviewViewModel(
    handle: SavedStateHandle,
    private val getPhotoReviewsByShopUseCase: GetPhotoReviewsUseCase,
    private val getPhotoReviewsByDesignerUseCase: GetDesignerPhotoReviewUseCase,
    private val getPhotoReviewsByMenuUseCase: PhotoReviewListUseCase,
    private val blockReviewAuthorUseCase: AuthorHasReview,
    getBlockedAuthorsUseCase: ObserveReviewIds,
) : BaseViewModel(), PhotoReviewActions {

    /**
     * A missing id defaults to 0. The source selection below treats only values above 0 as set.
     */
    private val shopId: Long = handle.get<Long>("shopId") ?: 0
    private val designerId: Long = handle.get<Long>("designerId") ?: 0
    private val menuId: Long = handle.get<Long>("menuId") ?: 0
    private val totalReviewCount: Int = handle.get<Int>("totalCount") ?: 0
    private val currentPhotoReviewIndex: Int = handle.get<Int>("currentPhotoReviewIndex") ?: 0
    private val photoReview: PhotoReview? = handle.get<PhotoReview>("photoReview")
    /**
     * This value is only passed to createPhotoReviewPager as its first argument.
     */
    private val initLoadPageIndex: Int = handle.get<Int>("initLoadPageIndex") ?: 0
    private val sort: String? = handle.get<String>("sort")
    private val category: ProductCategory? = handle.get<ProductCategory>("category")

    /**
     * The review list is cached in the scope before it is combined. Whenever the pager or the
     * blocked-id list emits, the latest PagingData is filtered again with the latest ids.
     */
    private var reviewPagingData: Flow<PagingData<PhotoReview>> = combine(
        createPhotoReviewPager(initLoadPageIndex) { page, size ->
            val productCategory = if (category == ProductCategory.UNKNOWN) null else category
            // The designer source takes priority over the menu source, which takes priority over
            // the shop source. For example, designerId 5 and menuId 9 query by designer. The menu
            // source gets no category.
            when {
                designerId > 0 -> getPhotoReviewsByDesignerUseCase(shopId, designerId, sort, page, size, productCategory)
                menuId > 0 -> getPhotoReviewsByMenuUseCase(shopId, menuId, sort, page, size)
                else -> getPhotoReviewsByShopUseCase.execute(shopId, sort, page, size, productCategory)
            }
        }.flow.cachedIn(scope),
        getBlockedAuthorsUseCase.observeReviewIds(),
    ) { pagingData, localData ->
        // Hide reviews written by blocked authors
        pagingData.filter { publicData -> localData.find { it == publicData.serviceUserId } == null }
    }
    private val reviewPagingDataFlow: Flow<PagingData<PhotoReview>> = reviewPagingData

    fun getPagingData(): Flow<PagingData<PhotoReview>> {
        return reviewPagingDataFlow
    }

    /**
     * The UI supplies this list through setLoadedReviews. It is used both to pick the current
     * review and to adjust the index after a block.
     */
    private val _loadedReviews = MutableStateFlow<List<PhotoReview>>(emptyList())
    /**
     * This starts at the index passed in navigation arguments, so the first page number matches
     * the opened review.
     */
    private val _currentIndex = MutableStateFlow(currentPhotoReviewIndex)

    fun updateCurrentIndex(index: Int) {
        _currentIndex.value = index
    }
    /**
     * With no replay, an emission is dropped when no collector is active.
     */
    fun requestRefresh() {
        _refreshEvent.tryEmit(Unit)
    }
    fun setLoadedReviews(reviews: List<PhotoReview>) {
        _loadedReviews.value = reviews
    }
    fun onPageSelected(position: Int) {
        _currentIndex.value = position
    }

    /**
     * Empty lists are filtered out, so last() always has an element. An index past the end falls
     * back to the last loaded review: with 5 reviews, index 7 yields reviews[4]. Until a non-empty
     * list arrives, the value is the photoReview argument, which may be null.
     */
    private val currentPhotoReviewState = combine(
        _loadedReviews.filter { it.isNotEmpty() },
        _currentIndex,
    ) { reviews, index ->
        reviews.getOrNull(index) ?: reviews.last()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), photoReview)

    /**
     * The value is always the totalCount argument, whatever review is current.
     */
    private val totalCountState = currentPhotoReviewState
        .flatMapLatest { flowOf(totalReviewCount) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), totalReviewCount)

    private val reviewTitleState = currentPhotoReviewState
        .flatMapLatest { flowOf(it?.designerName ?: "") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Shop name and designer level are joined with a single space. For example, shop "A" at level
     * 3 gives "A 3".
     */
    private val detailInfoSto = currentPhotoReviewState
        .flatMapLatest { flowOf(it?.let { review -> "${review.sellerShopName} ${review.designerLevel}" } ?: "") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    private val totalPointState = currentPhotoReviewState
        .flatMapLatest { flowOf(it?.rating ?: 0f) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0f)

    private val commentState = currentPhotoReviewState
        .flatMapLatest { flowOf(it?.content ?: "") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * The zero-based index is shown as one-based, so index 0 displays as page 1.
     */
    private val pageNumberState = _currentIndex
        .flatMapLatest { flowOf(it + 1) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), currentPhotoReviewIndex + 1)

    private val _expandedState = MutableStateFlow(false)
    private val expandedState: StateFlow<Boolean> = _expandedState

    /**
     * Each event flow keeps no replay and one extra slot with DROP_OLDEST. tryEmit therefore never
     * fails, and a slow collector only sees the newest pending event.
     */
    private val _blockAuthorEvent =
        MutableSharedFlow<Long>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val blockAuthorEventsFlow: SharedFlow<Long> = _blockAuthorEvent

    private val _likeClickEvent =
        MutableSharedFlow<PhotoReview>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val likeClicksFlow: SharedFlow<PhotoReview> = _likeClickEvent

    private val _refreshEvent =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val refreshEventsFlow: SharedFlow<Unit> = _refreshEvent

    private val _shareEvent =
        MutableSharedFlow<PhotoReview>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val shareEventsFlow: SharedFlow<PhotoReview> = _shareEvent

    private val _reportEvent =
        MutableSharedFlow<PhotoReview>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val reportEventsFlow: SharedFlow<PhotoReview> = _reportEvent

    /**
     * The analytics click is logged even when there is no current review. The share event is only
     * emitted when a review is present.
     */
    override fun onShareClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(PhotoReviewEvents.photoReviewMenuPick, useCurrentScreenInfo = true)

        currentPhotoReviewState.value?.let { _shareEvent.tryEmit(it) }
    }

    override fun onLikeClick() {
        currentPhotoReviewState.value?.let { _likeClickEvent.tryEmit(it) }
    }

    /**
     * As with sharing, nothing is emitted while the current review is null.
     */
    override fun onReportClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(PhotoReviewEvents.photoReviewStylerPick, useCurrentScreenInfo = true)
        currentPhotoReviewState.value?.let { _reportEvent.tryEmit(it) }
    }

    /**
     * The toggled state is not tied to the current review, so it persists across page changes.
     */
    override fun toggleExpanded() {
        _expandedState.value = !_expandedState.value
    }

    /**
     * The coroutine runs in the base scope. Only a Success carrying true changes the index and
     * emits the block event.
     */
    fun blockReviewAuthor(authorId: Long) = scope.launch {
        when (val result = blockReviewAuthorUseCase.hasReview(authorId)) {
            is Result2.Success -> {
                if (result.data) {
                    // Move the current index back by the blocked author's reviews shown before it
                    val currentIndexValue = _currentIndex.value
                    // Only reviews before the current index are counted, because removing them
                    // shifts the current review left. Example: loaded [A, B, A, C] at index 3,
                    // blocking A counts 2, giving index 1, which is C's position once the A
                    // reviews are filtered out.
                    val blockedCountBeforeCurrent = _loadedReviews.value
                        .take(currentIndexValue)
                        .count { it.serviceUserId == authorId }
                    _currentIndex.value = currentIndexValue - blockedCountBeforeCurrent

                    // The event is emitted after the index is updated, so collectors see the
                    // corrected page number.
                    _blockAuthorEvent.tryEmit(authorId)
                }
            }
            is Result2.Failure -> throw result.throwable
            Result2.Loading -> Unit
        }
    }

    /**
     * The getters below expose private flows through the PhotoReviewActions contract or as public
     * read-only views.
     */
    override val pageNumber: StateFlow<Int>
        get() = pageNumberState

    override val totalCount: StateFlow<Int>
        get() = totalCountState

    val expanded: StateFlow<Boolean>
        get() = expandedState

    override val reviewTitle: StateFlow<String>
        get() = reviewTitleState

    override val detailInfo: StateFlow<String>
        get() = detailInfoSto

    override val totalPoint: StateFlow<Float>
        get() = totalPointState

    override val comment: StateFlow<String>
        get() = commentState

    val reportEvents: SharedFlow<PhotoReview>
        get() = reportEventsFlow

    val shareEvents: SharedFlow<PhotoReview>
        get() = shareEventsFlow

    val likeClicks: SharedFlow<PhotoReview>
        get() = likeClicksFlow

    val refreshEvents: SharedFlow<Unit>
        get() = refreshEventsFlow

    val blockAuthorEvents: SharedFlow<Long>
        get() = blockAuthorEventsFlow
}

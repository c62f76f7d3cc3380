/*
 * Holds the state of a photo review viewer built from the reviews stored under the "photoReviews"
 * key in SavedStateHandle. The selected review feeds the title, detail, rating and comment flows.
 * selectPhotoReview changes the selected review together with the 1-based page number. Click
 * handlers emit the selected review on one-slot shared flows, some after logging analytics.
 * blockReviewAuthor asks the use case and emits the author id when it reports true.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PhotoReviewEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.PhotoReview
import usecase.AuthorHasReview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import result.Result2 as Result

class PhotoReviewViewModel(
    handle: SavedStateHandle,
    private val blockReviewAuthorUseCase: AuthorHasReview
) : BaseViewModel(), PhotoReviewActions {
    private val photoReviews = handle.get<Array<PhotoReview>>("photoReviews") ?: arrayOf()

    private val _reviews = MutableStateFlow(photoReviews.toList())
    val reviews: StateFlow<List<PhotoReview>> = _reviews

    /**
     * The first review is shown at start; first() throws NoSuchElementException on an empty array,
     * so at least one review must be passed in.
     */
    private val _selectedReview = MutableStateFlow(photoReviews.first())

    /**
     * Each derived flow runs only while collected and for 5000 ms after the last collector leaves,
     * and holds its given default until the first review value arrives.
     */
    override val reviewTitle: StateFlow<String> = _selectedReview
        .flatMapLatest { flowOf(it.designerName) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Joins shop name and designer level with one space, so shop Studio and level 3 give "Studio
     * 3".
     */
    override val detailInfo: StateFlow<String> = _selectedReview
        .flatMapLatest { flowOf("${it.sellerShopName} ${it.designerLevel}") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    override val totalPoint: StateFlow<Float> = _selectedReview
        .flatMapLatest { flowOf(it.rating) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0f)

    override val comment: StateFlow<String> = _selectedReview
        .flatMapLatest { flowOf(it.content) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    private val _currentPage = MutableStateFlow(1)
    override val pageNumber: StateFlow<Int> = _currentPage

    private val _pageCount = MutableStateFlow(photoReviews.size)
    override val totalCount: StateFlow<Int> = _pageCount

    private val _expanded = MutableStateFlow(false)
    val expanded: StateFlow<Boolean> = _expanded

    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit return without suspending; if a second
     * event comes before collection only the newer one is kept, and with no collector the event is
     * dropped.
     */
    private val _blockedAuthorIds = MutableSharedFlow<Long>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val blockedAuthorIds: SharedFlow<Long> = _blockedAuthorIds

    private val _reviewClicks = MutableSharedFlow<PhotoReview>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val reviewClicks: SharedFlow<PhotoReview> = _reviewClicks

    private val _menuClicks = MutableSharedFlow<PhotoReview>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val menuClicks: SharedFlow<PhotoReview> = _menuClicks

    private val _stylerClicks = MutableSharedFlow<PhotoReview>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val stylerClicks: SharedFlow<PhotoReview> = _stylerClicks

    override fun toggleExpanded() {
        _expanded.value = !expanded.value
    }

    override fun onShareClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(
            PhotoReviewEvents.photoReviewMenuPick,
            useCurrentScreenInfo = true
        )
        _menuClicks.tryEmit(_selectedReview.value)
    }

    override fun onReportClick() {
        TaldanorAnalytics.logClickWithKindAndFlag(
            PhotoReviewEvents.photoReviewStylerPick,
            useCurrentScreenInfo = true
        )
        _stylerClicks.tryEmit(_selectedReview.value)
    }

    override fun onLikeClick() {
        _reviewClicks.tryEmit(_selectedReview.value)
    }

    /**
     * Runs on the base class scope; only a Success holding true emits the id, and a Failure
     * rethrows its exception inside the coroutine, so the returned Job completes exceptionally.
     */
    fun blockReviewAuthor(authorId: Long): Job = scope.launch {
        val result = blockReviewAuthorUseCase.hasReview(authorId)

        if (result is Result.Success && result.data) {
            _blockedAuthorIds.tryEmit(authorId)
        }

        if (result is Result.Failure) {
            throw result.exception
        }
    }

    /**
     * Position is 0-based and must lie within the array or the lookup throws; position 2 selects
     * the third review and sets page 3.
     */
    fun selectPhotoReview(position: Int) {
        _selectedReview.value = photoReviews[position]
        _currentPage.value = position + 1
    }
}

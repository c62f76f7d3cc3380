/*
 * Backs the menu detail review section: it loads the representative photo-review strip and the
 * review list for one shop menu, toggles review likes, blocks, unblocks and deletes reviews, and
 * turns clicks into detail-navigation events. The list itself is loaded through the inherited
 * loadMenuReviews overload, and handleReviewPage receives its result to publish the designer
 * filter and record shopId and menuId. Those two ids stay 0 until the first handleReviewPage call,
 * so loadReviewsIfReady does nothing before then. sortType, photoReviewOnly and designerId are
 * shared state that every reload reads, so a setter must change them before calling reloadReviews.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.domain.taldanor.menu.GetRepresentativePhotoReviewsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.menu.detail.MenuReviewRequest
import com.kakao.beauty.taldanor.ui.review.v2.menu.MenuPhotoReviewFlowFactory
import com.kakao.beauty.taldanor.ui.review.v2.menu.MenuReviewViewModelDelegate
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import resources2.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kakao.model.DataResult
import result.Result2
import usecase.AuthorHasReview
import usecase.AuthorReviewStatus
import usecase.ReviewLikeToggle
import usecase.ReviewRemover
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewEventListener
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.isHairOrEsthetic
import app.photo.adapters.PhotoReviewListener
import app.review.model.ReviewLoadResult
import app.analytics2.MenuDetailEvents
import app.contentmeta.ContentMeta

/**
 * Review and photo-review listener callbacks are forwarded to menuReviewViewModelDelegate, except
 * the photo-review click and the total-count click, which this class handles itself.
 */
class MenuReviewViewModel(
    private val getDesignersUseCase: GetShopDesignersUseCase,
    private val blockReviewAuthorUseCase: AuthorHasReview,
    private val unblockReviewAuthorUseCase: AuthorReviewStatus,
    private val deleteReviewUseCase: ReviewRemover,
    private val getRepresentativePhotoReviewsUseCase: GetRepresentativePhotoReviewsUseCase,
    private val recommendUseCase: ReviewLikeToggle,
    private val menuReviewViewModelDelegate: MenuReviewViewModelDelegate,
    menuPhotoReviewViewModelDelegate: MenuPhotoReviewFlowFactory,
) : BaseViewModel(),
    ReviewEventListener,
    PhotoReviewListener,
    MenuReviewViewModelDelegate by menuReviewViewModelDelegate,
    MenuPhotoReviewFlowFactory by menuPhotoReviewViewModelDelegate {
    /**
     * 0 means not yet known; handleReviewPage sets both this and shopId from each loaded page.
     */
    private var menuId: Long = 0L
    private var shopId: Long = 0L
    /**
     * Only the one-argument loadMenuReviews stores this, so reloadReviews repeats the last
     * designer chosen there, starting at 0.
     */
    private var designerId: Long = 0L
    /**
     * Total from the last photo-strip load, passed on in PhotoReviewRequest.
     */
    private var totalCount: Int = 0
    private var sortType: String? = null
    private var photoReviewOnly: Boolean = false
    /**
     * Filled at most once while it is empty; if the fetch fails it stays empty and a later load
     * tries again.
     */
    private var designers: List<Designer> = emptyList()
    private val _designerName: MutableLiveData<String> = MutableLiveData()
    val designerNameLiveData: LiveData<String> = _designerName

    private val _designerFilterEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val designerFilterEnabledLiveData: LiveData<Boolean> = _designerFilterEnabled

    /**
     * With no replay and a one-slot buffer that drops the oldest item, tryEmit never suspends, and
     * only the newest filter item is kept for a slow collector. A collector that subscribes after
     * an emit misses it.
     */
    private val _filteredDesignerFlow: MutableSharedFlow<ReviewFilterItem> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val filteredDesignerSharedFlow: SharedFlow<ReviewFilterItem> = _filteredDesignerFlow
    /**
     * Holds the loaded photo reviews paired with their server total; onReviewClick reads the list
     * back from here.
     */
    private val _photoReviews: MediatorLiveData<Event<Pair<List<PhotoReview>, Int>>> = MediatorLiveData<Event<Pair<List<PhotoReview>, Int>>>()
    val photoReviewsLiveData: LiveData<Event<Pair<List<PhotoReview>, Int>>> = _photoReviews
    private val _designerListWithIndex: MediatorLiveData<Event<Pair<List<Designer>, Int>>> = MediatorLiveData<Event<Pair<List<Designer>, Int>>>()
    val designerListWithIndexLiveData: MediatorLiveData<Event<Pair<List<Designer>, Int>>> = _designerListWithIndex

    private val _authorBlockState = MutableLiveData<Event<Pair<Long, Boolean>>>()
    val authorBlockStateLiveData: LiveData<Event<Pair<Long, Boolean>>> = _authorBlockState

    private val _reviewDetailEvent = MediatorLiveData<Event<MenuReviewRequest>>()
    val reviewDetailEventLiveData: LiveData<Event<MenuReviewRequest>> = _reviewDetailEvent

    private val _recommendedReview = MediatorLiveData<Event<Review>>()
    val recommendedReviewLiveData: LiveData<Event<Review>> = _recommendedReview
    init {
        // Starts the first load as soon as the view model is created, before any ids are known.
        scope.launch {
            refreshReviews()
        }
        // 디자이너 필터 모달
        with(_designerListWithIndex) {
            // On each dialog event, sends the designer list with the position of the designer
            // whose nickname matches; indexOfFirst gives -1 when none matches.
            addSource(dialogEvent) { event ->
                val index: Int = designers.indexOfFirst { it.nickName == event.content.designerName }
                value = Event(designers to index)
            }
        }
        with(_recommendedReview) {
            // Every review-edit event is treated as a like toggle on that review.
            addSource(reviewEditEvent) {
                recommendReview(it.content)
            }
        }
    }

    /**
     * Calls the cancel or the like use case depending on the current flag. Only on success does it
     * emit a copy with the flag flipped and the count adjusted: for example, isRecommend true with
     * recommendCount 5 becomes false with 4. Any other result emits nothing.
     */
    private fun recommendReview(review: Review) {
        scope.launch {
            val result = when (review.isRecommend) {
                true -> recommendUseCase.cancelReviewLike(review.id)
                false -> recommendUseCase.likeReview(review.id)
            }
            when (result) {
                is Result2.Success -> {
                    val reviewCount = when (review.isRecommend) {
                        false -> review.recommendCount + 1
                        true -> review.recommendCount - 1
                    }
                    val modifiedReview = review.copy(
                        recommendCount = reviewCount,
                        isRecommend = !review.isRecommend
                    )
                    _recommendedReview.value = Event(modifiedReview)
                }

                else -> {}
            }
        }
    }

    /**
     * On success emits (authorId, true) for the UI. A failure is rethrown inside the launched
     * coroutine, so the scope's exception handling decides what happens.
     */
    fun blockReviewAuthor(authorId: Long) = scope.launch {
        val result = blockReviewAuthorUseCase.hasReview(authorId)
        when (result) {
            is Result2.Success -> {
                _authorBlockState.value = Event(Pair(authorId, true))
            }

            is Result2.Failure -> {
                throw result.exception
            }
            Result2.Loading -> Unit
        }
    }

    /**
     * A successful delete triggers a full list reload with the current designer, sort and photo
     * filter.
     */
    fun deleteReview(review: Review) = scope.launch {
        val result = deleteReviewUseCase.removeReview(review.id)
        when (result) {
            is Result2.Success -> {
                reloadReviews()
            }

            is Result2.Failure -> {
                throw result.exception
            }
            Result2.Loading -> Unit
        }
    }

    /**
     * Requests 8 representative photo reviews using the current sort. Any result that is not a
     * success leaves the strip and totalCount unchanged.
     */
    fun loadMenuPhotoReviews(shopId: Long, menuId: Long) = scope.launch {
        val result = getRepresentativePhotoReviewsUseCase(shopId, menuId, sortType, 8)

        (result as? Result2.Success)?.value?.let { pagedResult ->
            val reviews = pagedResult.items
            totalCount = pagedResult.totalCount

            _photoReviews.value = Event(reviews to pagedResult.totalCount)
        }
    }

    /**
     * Saves the designer first so that later reloadReviews calls reuse it. The load then runs with
     * the stored shop, menu, sort and photo filter.
     */
    fun loadMenuReviews(designerId: Long) = scope.launch {
        this@MenuReviewViewModel.designerId = designerId
        loadMenuReviews(shopId, menuId, designerId, sortType, photoReviewOnly, coroutineScope = scope)
    }

    fun loadMenuReviews(
        shopId: Long,
        menuId: Long,
        serviceType: ServiceType,
        designerId: Long,
        useDesignerFilter: Boolean
    ) = scope.launch {
        // Designers are fetched only for hair or esthetic services with the filter turned on, and
        // only while none are cached.
        if (designers.isEmpty() && serviceType.isHairOrEsthetic() && useDesignerFilter) {
            val result = getDesignersUseCase.execute(shopId)
            designers = (result as? Result2.Success)?.value.orEmpty()
        }

        // Esthetic menus always load unfiltered, as designer 0, whatever id is passed in.
        val actualDesignerId = when (serviceType) {
            ServiceType.ESTHETIC -> 0L
            else -> designerId
        }

        // This overload leaves the stored designerId unchanged.
        loadMenuReviews(
            shopId = shopId,
            menuId = menuId,
            designerId = actualDesignerId,
            sort = sortType,
            photoReviewOnly = photoReviewOnly,
            coroutineScope = viewModelScope
        )
    }

    fun loadReviewsIfReady() {
        // Both ids come from handleReviewPage, so the photo strip cannot load before the first
        // review page has arrived.
        if (shopId > 0 && menuId > 0) {
            loadMenuPhotoReviews(shopId, menuId)
        }
    }

    fun reloadReviews() {
        loadMenuReviews(designerId)
    }

    /**
     * Stores the flag before the reload so that the new request reads it.
     */
    fun updatePhotoReviewFilter(photoReviewOnly: Boolean) {
        this.photoReviewOnly = photoReviewOnly
        reloadReviews()
    }

    fun unblockReviewAuthor(authorId: Long) = scope.launch {
        val result = unblockReviewAuthorUseCase.checkAuthorReviewStatus(authorId)

        // Mirrors blockReviewAuthor: success emits (authorId, false), and a failure is rethrown in
        // the coroutine.
        when (result) {
            is Result2.Success -> _authorBlockState.value = Event(Pair(authorId, false))
            is Result2.Failure -> throw result.exception
            Result2.Loading -> Unit
        }
    }

    fun handleReviewPage(result: ReviewLoadResult<Review>, serviceType: ServiceType) {
        // The count is read only when the page state is DataResult.Failure; any other state gives
        // 0.
        val reviewCount = (result.state as? DataResult.Failure)?.totalCount ?: 0
        // An empty name is used when the page's designer is not in the cached list, for example
        // designer 0.
        val designerName = designers.find { it.id == result.designerId }?.nickName ?: ""
        _filteredDesignerFlow.tryEmit(
            ReviewFilterItem(
                isPhotoReviewFilter = false,
                designer = ReviewFilterItem.Designer(
                    reviewCount = reviewCount.toString(),
                    filteredDesigner = ReviewFilterItem.FilteredDesigner(
                        designerName,
                        result.designerId,
                        serviceType,
                    ),
                    useDesignerFilter = designers.isNotEmpty()
                )
            )
        )
        _designerName.value = designerName
        _designerFilterEnabled.value = designers.isNotEmpty()

        // Recording the ids here is what later enables loadReviewsIfReady and the detail requests.
        this@MenuReviewViewModel.menuId = result.menuId
        this@MenuReviewViewModel.shopId = result.shopId
    }

    /**
     * Logs the pick, then reloads the list and, if the ids are known, the photo strip. Both loads
     * read the new sortType, so it must be assigned first.
     */
    fun changeSortType2(item: ReviewSortType2) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            MenuDetailEvents.reviewSortPick,
            ContentMeta(name = item.displayName),
            true
        )
        sortType = item.type
        reloadReviews()
        loadReviewsIfReady()
    }

    override fun onReviewWrite(review: Review) {
        menuReviewViewModelDelegate.onReviewWrite(review)
    }

    override fun onReviewEdit(review: Review) {
        menuReviewViewModelDelegate.onReviewEdit(review)
    }

    override fun onReviewLike(review: Review) {
        menuReviewViewModelDelegate.onReviewLike(review)
    }

    override fun onDesignerFilterCleared(designerId: Long) {
        menuReviewViewModelDelegate.onDesignerFilterCleared(designerId)
    }

    override fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {
        menuReviewViewModelDelegate.onPhotoFilterToggled(isPhotoReviewFilter)
    }

    override fun onFilteredDesignerSelected(filteredDesigner: ReviewFilterItem.FilteredDesigner) {
        menuReviewViewModelDelegate.onFilteredDesignerSelected(filteredDesigner)
    }

    override fun onMenuSelected(menuId: Long) {
        menuReviewViewModelDelegate.onMenuSelected(menuId)
    }

    override fun onSortTypeChanged(reviewSortType: ReviewSortType2) {
        menuReviewViewModelDelegate.onSortTypeChanged(reviewSortType)
    }

    override fun onReviewClick(review: Review, position: Int) {
        menuReviewViewModelDelegate.onReviewClick(review, position)
    }

    override fun onReviewReport(review: Review) {
        menuReviewViewModelDelegate.onReviewReport(review)
    }

    override fun onReviewClick(photoReview: PhotoReview, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            MenuDetailEvents.photoReviewPick,
            meta = ContentMeta(
                id = photoReview.id.toString(),
                type = "review"
            ),
            true
        )

        // Stays null until a photo-strip load has succeeded, in which case no navigation event is
        // sent.
        val currentReviews = _photoReviews.value?.content?.first
        val photoReviewItem: PhotoReview? = currentReviews?.get(position)

        if (photoReviewItem != null) {
            _reviewDetailEvent.value = Event(
                MenuReviewRequest.PhotoReviewRequest(
                    menuId = menuId,
                    shopId = shopId,
                    index = position,
                    totalCount = totalCount,
                    photoReview = photoReviewItem,
                    sort = sortType
                )
            )
        }
    }


    /**
     * The request uses the count passed in rather than the stored totalCount, together with the
     * current ids and sort.
     */
    override fun onTotalCountChanged(totalCount: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            MenuDetailEvents.viewAllPick,
            meta = ContentMeta(type = "review"),
            true
        )
        val request = MenuReviewRequest.ReviewListRequest(menuId, shopId, sortType, totalCount)
        _reviewDetailEvent.value = Event(request)
    }
}

/*
 * The view model behind a shop's review tab: it loads a shop's designers, review summaries,
 * representative photo reviews and filtered review lists, and turns list taps into one-shot
 * navigation events on navigationEvents. updateShopReviews has to run first, because it sets the
 * shop id and service type and fills the designer list that later lookups read. Later sort,
 * category and photo-only changes reload through loadShopReviews and reloadShopPhotoReviews, whose
 * default arguments read the fields at call time. onReviewResult takes a load outcome, publishes
 * it on a shared flow and on LiveData, and writes the shop, designer and category back into those
 * fields.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kakao.model.DataResult
import result.Result2
import com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.review.v2.shop.ShopReviewViewModelDelegate
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.util.combineLiveData
import resources2.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.analytics2.ShopTabEvents2
import app.contentmeta.ContentMeta
import app.photo.adapters.PhotoReviewListener
import ui.productcategory.ProductCategoryListener
import app.review.ui2.ReviewEventListener
import app.review.ui.ReviewFilterItem.FilteredDesigner
import app.review.model.ReviewLoadResult
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import app.model2.ShopDetail
import app.model2.isHairOrEsthetic
import usecase.ReviewLikeToggle
import usecase.ShopReviewSummaries

class ShopReviewListViewModel(
    private val getDesignersUseCase: GetShopDesignersUseCase,
    private val getShopReviewSummariesUseCase: ShopReviewSummaries,
    private val getRepresentativePhotoReviewsUseCase: GetRepresentativePhotoReviewsUseCase,
    private val recommendUseCase: ReviewLikeToggle,
    private val shopReviewViewModelDelegate: ShopReviewViewModelDelegate,
) : BaseViewModel(),
    ReviewEventListener,
    ProductCategoryListener,
    PhotoReviewListener,
    ShopReviewViewModelDelegate by shopReviewViewModelDelegate {

    /**
     * Stays 0 until updateShopReviews or onReviewResult sets it, and every loader's default shop
     * argument reads it.
     */
    private var shopId = 0L
    /**
     * Reset to 0 by each updateShopReviews call and overwritten by each onReviewResult.
     */
    private var designerId = 0L
    private var selectedCategory: ProductCategory? = null
    /**
     * Filled at most once while non-empty, and only for hair or esthetic shops. It maps designer
     * nicknames to list indices and designer ids to nicknames.
     */
    private var designers: List<Designer> = emptyList()
    /**
     * Total from the last successful photo review fetch, passed along in PhotoReviewDetail so the
     * detail screen knows the full count.
     */
    private var photoReviewCount = 0

    private var sortType: String? = null
    private var photoReviewOnly = false
    private var serviceType: ServiceType = ServiceType.UNKNOWN

    private val filteredCountLive = MutableLiveData<Int>()
    private val filteredCountState: LiveData<Int> = filteredCountLive
    private val selectedCategoryLive = MutableLiveData<ProductCategory>()
    private val filteredDesignerLive = MutableLiveData<FilteredDesigner>()
    private val filteredDesignerState: LiveData<FilteredDesigner> = filteredDesignerLive
    private val useDesignerFilterLive = MutableLiveData<Boolean>()
    private val useDesignerFilterState: LiveData<Boolean> = useDesignerFilterLive
    /**
     * With no replay and a one-slot DROP_OLDEST buffer, tryEmit never suspends or fails. A result
     * emitted while nobody collects is lost, and a slow collector sees only the newest one.
     */
    private val reviewLoadResultFlow = MutableSharedFlow<ReviewSearchResult>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val reviewFlowState: SharedFlow<ReviewSearchResult> =
        reviewLoadResultFlow.asSharedFlow()
    private val productCategoriesLive = MutableLiveData<List<ProductCategory>>()
    private val shopReviewSummariesLive =
        MutableLiveData<Event<Triple<Float, Int, List<ReviewSummary>>>>()
    val reviewSummaryState: LiveData<Event<Triple<Float, Int, List<ReviewSummary>>>> =
        shopReviewSummariesLive
    val categoriesState: LiveData<Pair<List<ProductCategory>, ProductCategory>> =
        productCategoriesLive.combineLiveData(selectedCategoryLive) { productCategories, selectedCategory ->
            productCategories to selectedCategory
        }
    private val photoReviewsLive = MediatorLiveData<Event<Pair<List<PhotoReview>, Int>>>()
    val photoReviewsState: LiveData<Event<Pair<List<PhotoReview>, Int>>> = photoReviewsLive
    private val reviewActionLive = MediatorLiveData<Event<ShopDetailAction>>()
    val navigationEvents: LiveData<Event<ShopDetailAction>> = reviewActionLive
    private val recommendedReviewLive = MediatorLiveData<Event<Review>>()
    val recommendState: LiveData<Event<Review>> = recommendedReviewLive

    /**
     * Bridges the inherited event sources into navigationEvents before any observer attaches.
     */
    init {
        initReviewNavigation()
    }

    override fun onFilteredDesignerSelected(filteredDesigner: FilteredDesigner) {
        shopReviewViewModelDelegate.onFilteredDesignerSelected(filteredDesigner)
    }

    /**
     * Both loads treat UNKNOWN as no category. loadShopReviews maps it to null itself, but the
     * photo review call must be mapped here.
     */
    override fun onProductCategorySelected(productCategory: ProductCategory) {
        loadShopReviews(
            productCategory = productCategory,
        )
        reloadShopPhotoReviews(
            productCategory = if (productCategory == ProductCategory.UNKNOWN) {
                null
            } else {
                productCategory
            },
        )
    }

    override fun onReviewClick(photoReview: PhotoReview, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopTabEvents2.photoReviewSelect,
            useCurrentScreenInfo = true,
            meta = ContentMeta(id = photoReview.id.toString(), type = "review")
        )

        // Navigation uses the matching entry from the currently shown photo list, not the clicked
        // object. If the list is unset or no reviewId matches, only the analytics click is logged.
        photoReviewsState.value?.peekContent()?.first?.firstOrNull { it.reviewId == photoReview.reviewId }?.let {
            reviewActionLive.value = Event(
                ShopDetailAction.PhotoReviewDetail(
                    shopId,
                    position,
                    photoReviewCount,
                    it,
                    sortType,
                    selectedCategory ?: ProductCategory.UNKNOWN
                )
            )
        }
    }

    override fun onTotalCountChanged(totalCount: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopTabEvents2.reviewMoreSelect,
            meta = ContentMeta(type = "review"),
            useCurrentScreenInfo = true
        )
        // Carries the current sort and category, and the category may be null before any result
        // arrives.
        reviewActionLive.value =
            Event(ShopDetailAction.ProductList(shopId, totalCount, sortType, selectedCategory))
    }

    override fun onEvent() {
        reviewActionLive.value = Event(ShopDetailAction.Dismiss)
    }

    override fun onDesignerFilterCleared(designerId: Long) {
        shopReviewViewModelDelegate.onDesignerFilterCleared(designerId)
    }

    override fun onDesignerNameSelected(name: String) {
        // indexOfFirst gives -1 when no designer has that nickname, and the -1 is passed on
        // unchanged.
        val index = designers.indexOfFirst { it.nickName == name }
        reviewActionLive.value =
            Event(ShopDetailAction.DesignerList(designers, index, serviceType))
    }

    fun onSortTypeSelected(item: ReviewSortType2) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = ShopTabEvents2.reviewSortSelect,
            meta = ContentMeta(name = item.displayName),
            useCurrentScreenInfo = true
        )
        // Stored before reloading so both reloads pick the new sort up through their default
        // arguments.
        sortType = item.type
        loadShopReviews()
        reloadShopPhotoReviews()
    }

    private fun initReviewNavigation() {
        reviewActionLive.addSource(filteredCountEvent) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = ShopTabEvents2.reviewListStylerSelect,
                useCurrentScreenInfo = true
            )
            reviewActionLive.value = Event(ShopDetailAction.DesignerInfo(it.peekContent()))
        }
        reviewActionLive.addSource(totalCountEvent) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = ShopTabEvents2.reviewListMenuSelect,
                useCurrentScreenInfo = true
            )
            reviewActionLive.value = Event(ShopDetailAction.MenuDetail(it.peekContent()))
        }
        reviewActionLive.addSource(snackbarEvent) {
            // Same nickname-to-index lookup as onDesignerNameSelected, so a missing name also
            // yields -1.
            val index = designers.indexOfFirst { designer ->
                designer.nickName == it.peekContent().designerName
            }
            reviewActionLive.value = Event(
                ShopDetailAction.DesignerList(
                    designers,
                    index,
                    serviceType
                )
            )
        }
        reviewActionLive.addSource(loadingEvent) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = ShopTabEvents2.reviewPhotoOnlySelect,
                useCurrentScreenInfo = true
            )
            // The flag is set to the negation of the event's value, e.g. content true gives
            // photoReviewOnly false, and the list reloads with it. The action, though, carries the
            // raw value.
            photoReviewOnly = !it.peekContent()
            loadShopReviews()
            reviewActionLive.value =
                Event(ShopDetailAction.PhotoReviewFilter(it.peekContent()))
        }
        reviewActionLive.addSource(reviewPositionEvent) {
            // The first element is converted to photo reviews for the list screen, and the second
            // element rides along unchanged.
            val reviews = it.peekContent().first.toPhotoReviews()
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = ShopTabEvents2.reviewPhotoSelect,
                useCurrentScreenInfo = true,
                meta = ContentMeta(id = it.peekContent().first.id.toString(), type = "review")
            )
            reviewActionLive.value =
                Event(ShopDetailAction.PhotoReviewList(reviews, it.peekContent().second))
        }
        reviewActionLive.addSource(reviewReportEvent) {
            reviewActionLive.value = Event(ShopDetailAction.ReviewDetail(it.peekContent()))
        }
        reviewActionLive.addSource(reviewDetailEvent) {
            reviewActionLive.value =
                Event(ShopDetailAction.ReviewReply2(it.peekContent().id, it.peekContent().reply.id))
        }
        reviewActionLive.addSource(shareEvent) {
            reviewActionLive.value =
                Event(ShopDetailAction.ReviewSortSelection(it.peekContent()))
        }
        // recommendedReviewLive only emits once recommendReview's server call succeeds.
        recommendedReviewLive.addSource(selectedReviewEvent) {
            recommendReview(it.peekContent())
        }
    }

    override fun onReviewClick(review: Review, position: Int) {
        shopReviewViewModelDelegate.onReviewClick(review, position)
    }

    override fun onReviewReport(review: Review) {
        shopReviewViewModelDelegate.onReviewReport(review)
    }

    override fun onReviewEdit(review: Review) {
        shopReviewViewModelDelegate.onReviewEdit(review)
    }

    override fun onReviewWrite(review: Review) {
        shopReviewViewModelDelegate.onReviewWrite(review)
    }

    override fun onSortTypeChanged(reviewSortType: ReviewSortType2) {
        shopReviewViewModelDelegate.onSortTypeChanged(reviewSortType)
    }

    override fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {
        shopReviewViewModelDelegate.onPhotoFilterToggled(isPhotoReviewFilter)
    }

    override fun onReviewLike(review: Review) {
        shopReviewViewModelDelegate.onReviewLike(review)
    }

    override fun onMenuSelected(menuId: Long) {
        shopReviewViewModelDelegate.onMenuSelected(menuId)
    }

    /**
     * Order matters here. Ids and service type are set first, and designers are fetched before the
     * summaries, photo reviews and review list, whose results depend on them. A failed designer
     * fetch leaves the list empty, so the next call tries again. The first review load passes a
     * null category regardless of selectedCategory.
     */
    fun updateShopReviews(shopDetail: ShopDetail) = viewModelScope.launch {
        shopId = shopDetail.id
        designerId = 0L
        serviceType = shopDetail.serviceType
        if (designers.isEmpty() && shopDetail.serviceType.isHairOrEsthetic()) {
            designers = (getDesignersUseCase.execute(shopDetail.id) as? Result2.Success)?.data ?: emptyList()
        }
        loadShopReviewSummaries(shopId, shopDetail.reviewTotalPoint, shopDetail.reviewCount)
        loadShopPhotoReviews(shopId, sortType, selectedCategory)
        refreshReviews()
        loadReviews(shopId, designerId, null, sortType, photoReviewOnly, viewModelScope)
    }

    /**
     * Defaults are read when called, so a plain call reuses the current sort and category. It runs
     * on scope, not viewModelScope.
     */
    fun reloadShopPhotoReviews(
        sort: String? = sortType,
        productCategory: ProductCategory? = selectedCategory,
    ) = scope.launch {
        loadShopPhotoReviews(shopId, sort, productCategory)
    }

    /**
     * Each default is read from the matching field at call time, so callers override only what
     * changed, as onProductCategorySelected does with the category.
     */
    fun loadShopReviews(
        shopId: Long = this@ShopReviewListViewModel.shopId,
        designerId: Long = this@ShopReviewListViewModel.designerId,
        productCategory: ProductCategory? = selectedCategory,
        sort: String? = sortType,
        photoReviewOnly: Boolean = this@ShopReviewListViewModel.photoReviewOnly,
    ) = viewModelScope.launch {
        // UNKNOWN and null both reach loadReviews as null, meaning no category filter.
        val category = if (productCategory == ProductCategory.UNKNOWN) {
            null
        } else {
            productCategory
        }
        loadReviews(shopId, designerId, category, sort, photoReviewOnly, viewModelScope)
    }

    fun onReviewResult(result: ReviewLoadResult<Review>) {
        // The count is 0 unless the state is InitialLoaded, so any other state resets the shown
        // count to 0.
        val totalCount = (result.state as? DataResult.InitialLoaded)?.totalCount ?: 0
        // An id absent from designers gives an empty name, e.g. designerId 5 with no match gives
        // FilteredDesigner("", 5, serviceType).
        val designerName = designers.firstOrNull { result.designerId == it.id }?.nickName ?: ""
        // The flow below gets the raw, possibly null category, while the LiveData and the field
        // get UNKNOWN in its place.
        val category = result.productCategory ?: ProductCategory.UNKNOWN
        val filteredDesigner = FilteredDesigner(designerName, result.designerId, serviceType)
        reviewLoadResultFlow.tryEmit(
            ReviewSearchResult(
                totalCount,
                filteredDesigner,
                result.productCategory,
                designers.isNotEmpty()
            )
        )
        filteredCountLive.value = totalCount
        selectedCategoryLive.value = category
        filteredDesignerLive.value = filteredDesigner
        useDesignerFilterLive.value = designers.isNotEmpty()
        // Writing these back makes later default-argument reloads follow the last loaded filter.
        shopId = result.shopId
        designerId = result.designerId
        selectedCategory = category
    }

    /**
     * Fetches up to 8 representative photo reviews. On failure nothing changes, so the old list
     * and photoReviewCount stay.
     */
    private suspend fun loadShopPhotoReviews(
        shopId: Long,
        sort: String?,
        productCategory: ProductCategory?,
    ) {
        (getRepresentativePhotoReviewsUseCase.fetchRepresentativeReviews(
            shopId,
            sort,
            pageSize = 8,
            productCategory
        ) as? Result2.Success)?.data?.let {
            photoReviewCount = it.totalCount
            photoReviewsLive.value = Event(it.items to it.totalCount)
        }
    }

    private suspend fun loadShopReviewSummaries(shopId: Long, reviewPoint: Float, reviewCount: Int) {
        val summaries =
            (getShopReviewSummariesUseCase.fetchShopReviewSummaries(shopId) as? Result2.Success)?.data ?: emptyList()
        shopReviewSummariesLive.value = Event(
            Triple(
                reviewPoint,
                reviewCount,
                summaries
            )
        )
        // Falls back to a single UNKNOWN category when summaries are empty or the fetch failed, so
        // the category list always has at least one entry.
        productCategoriesLive.value = if (summaries.isNotEmpty()) {
            summaries.map { it.category }
        } else {
            listOf(ProductCategory.UNKNOWN)
        }
    }

    /**
     * Calls the cancel endpoint for an already recommended review and the like endpoint otherwise.
     * On success it emits a copy with the flag flipped and the count moved by one, e.g.
     * recommended with 10 becomes not recommended with 9. On failure nothing is emitted.
     */
    private fun recommendReview(review: Review) {
        scope.launch {
            val result = if (review.isRecommend) {
                recommendUseCase.cancelReviewLike(review.id)
            } else {
                recommendUseCase.likeReview(review.id)
            }
            if (result is Result2.Success) {
                recommendedReviewLive.value = Event(
                    review.copy(
                        recommendCount = if (!review.isRecommend) review.recommendCount + 1 else review.recommendCount - 1,
                        isRecommend = !review.isRecommend
                    )
                )
            }
        }
    }
}

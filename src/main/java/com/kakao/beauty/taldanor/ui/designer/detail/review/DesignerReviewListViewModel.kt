/*
 * Backs a designer's review list screen. It loads the designer's transfer histories, a
 * photo-review preview, review category summaries and the review list, and turns user input into
 * reloads and navigation events. updateDesignerReviews is the entry point that settles shopId and
 * designerId. The history, category and sort callbacks then change those private fields and
 * reload, and onReviewResult writes the loaded review state back into them. Results reach the UI
 * through Event-wrapped LiveData, a SharedFlow of search summaries, and one navigation LiveData
 * that mediator sources and direct writes both feed.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.kakao.beauty.domain.taldanor.designer.GetDesignerMenusUseCase
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.MenuDesignerAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.PhotoReviewDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.PhotoReviewOnlyAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.PhotoReviewsAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.ProductListAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.ReviewDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.ReviewReplyAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.ReviewSortAction
import com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegate
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.util.combineLiveData

import usecase.ShopDesignerReviewSummaries
import usecase.ReviewLikeToggle

import result.Result2 as ApiResult
import kakao.model.DataResult
import app.analytics2.DesignerDetailClickEvents
import app.contentmeta.ContentMeta
import resources2.Event
import app.model2.DesignerDetail
import app.model2.DesignerTransferHistory
import app.model2.ReviewSortType
import app.model2.ReviewSummary
import app.photo.adapters.PhotoReviewListener
import designer.filter.tabs.ProductCategoryListener
import app.review.model.ReviewLoadResult
import app.designer.transferhistory.TransferHistoryListener

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Implements the three listener interfaces so adapters can call it directly. Members such as
 * reviewWithIndex, loadingState, reviewUpdated, loadReviewSortTypes and
 * loadDesignerReviewsInternal are not declared in this class, so they come from its supertypes.
 */
class DesignerReviewListViewModel(
    private val getDesignerTransferHistoriesUseCase: GetDesignerMenusUseCase,
    private val getDesignerReviewSummariesUseCase: ShopDesignerReviewSummaries,
    private val getRepresentativePhotoReviewsUseCase: GetRepresentativePhotoReviewsUseCase,
    private val recommendUseCase: ReviewLikeToggle,
    designerReviewViewModelDelegate: DesignerReviewViewModelDelegate
) : BaseViewModel(), TransferHistoryListener, ProductCategoryListener, PhotoReviewListener,
    DesignerReviewViewModelDelegate by designerReviewViewModelDelegate {

    /**
     * Starts at 0 until updateDesignerReviews, onTransferHistorySelected or onReviewResult sets
     * it, so a default-argument load made before then uses 0.
     */
    private var shopId: Long = 0
    private var designerId: Long = 0
    /**
     * Null means no category filter. onCategorySelected stores null for UNKNOWN, but
     * onReviewResult stores UNKNOWN itself.
     */
    private var productCategory: ProductCategory? = null
    /**
     * Total from the last successful photo-review load. onReviewClick passes it on as totalCount.
     */
    private var photoReviewCount = 0
    /**
     * Only onSortOptionSelected writes this, so every load sends null until a sort option is
     * picked.
     */
    private var sort: String? = null
    /**
     * Written only by the loadingState source, and read by every review-list load.
     */
    private var photoReviewOnly = false
    /**
     * Taken from atWork of the current history. It decides whether UNKNOWN leads the category list
     * built in loadDesignerReviewSummaries.
     */
    private var showUnknownCategory = false

    private val selectedTransferHistory = MutableLiveData<DesignerTransferHistory>()
    private val _transferHistories = MutableLiveData<List<DesignerTransferHistory>>()
    /**
     * Pairs the history list with the selected entry so the UI can render both together.
     */
    val transferHistories = _transferHistories.combineLiveData(selectedTransferHistory) { histories, selected ->
        histories to selected
    }

    /**
     * Set by onReviewResult to the loaded total, which is 0 for any state other than
     * InitialLoaded.
     */
    private val reviewCountLiveData = MutableLiveData<Int>()
    private val reviewCountState: LiveData<Int> = reviewCountLiveData

    private val selectedCategory = MutableLiveData<ProductCategory>()
    /**
     * With a one-slot buffer that drops the oldest value, tryEmit never fails. A slow collector
     * gets only the newest pending result, and with replay 0 nothing is kept while no one
     * collects.
     */
    private val summaryEvents = MutableSharedFlow<ReviewSearchResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val summaryFlow: SharedFlow<ReviewSearchResult> = summaryEvents

    private val _productCategories = MutableLiveData<List<ProductCategory>>()
    /**
     * The selected half is set by onReviewResult. It is UNKNOWN when the loaded result had no
     * category.
     */
    val productCategories = _productCategories.combineLiveData(selectedCategory) { categories, category ->
        categories to category
    }

    /**
     * Holds the preview items paired with the server's total count for all photo reviews.
     */
    private val photoReviews = MediatorLiveData<Event<Pair<List<PhotoReview>, Int>>>()
    val photoReviewsState: LiveData<Event<Pair<List<PhotoReview>, Int>>> = photoReviews

    /**
     * Fed both by the sources in initReviewNavigate and by direct writes in onTotalCountChanged
     * and onReviewClick.
     */
    private val navigation = MediatorLiveData<Event<DesignerDetailAction>>()
    val navigationState: LiveData<Event<DesignerDetailAction>> = navigation

    /**
     * Emits the updated copy of a review after a successful like or unlike.
     */
    private val recommendReview = MediatorLiveData<Event<Review>>()
    val recommendReviewState: LiveData<Event<Review>> = recommendReview

    /**
     * Sources are attached once, at construction. A MediatorLiveData only listens to them while it
     * has an active observer.
     */
    init {
        initReviewNavigate()
    }

    // Maps the delegate's review events to navigation actions
    private fun initReviewNavigate() {
        // The content pair holds a review and an index. The review is converted to photo reviews
        // and the index becomes the starting position.
        navigation.addSource(reviewWithIndex) {
            val photoReviews = it.content.first.toPhotoReviews()
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = DesignerDetailClickEvents.reviewPage,
                meta = ContentMeta(id = it.content.first.id.toString(), type = "review"),
                useCurrentScreenInfo = true
            )
            navigation.value = Event(PhotoReviewsAction(photoReviews, it.content.second))
        }
        navigation.addSource(reviewClick) {
            navigation.value = Event(ReviewDetailAction(it.content))
        }
        navigation.addSource(menuIdSelection) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = DesignerDetailClickEvents.tabHome,
                useCurrentScreenInfo = true
            )
            // The content is converted to Long and sent together with the current designerId.
            navigation.value = Event(MenuDesignerAction(it.content.toLong(), designerId))
        }
        navigation.addSource(reviewDetail) {
            navigation.value = Event(ReviewReplyAction(it.content.id, it.content.reply.id))
        }
        navigation.addSource(reviewSortChange) {
            navigation.value = Event(ReviewSortAction(it.content))
        }
        navigation.addSource(loadingState) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = DesignerDetailClickEvents.tabStyle,
                useCurrentScreenInfo = true
            )
            // The field is set to the inverse of the event's content before loadDesignerReviews
            // reads it, while the emitted action carries the content unchanged.
            photoReviewOnly = !it.content
            loadDesignerReviews()
            navigation.value = Event(PhotoReviewOnlyAction(it.content))
        }
        recommendReview.addSource(reviewUpdated) {
            // Called with an argument, this resolves to the private function, not the field of the
            // same name.
            recommendReview(it.content)
        }
    }

    private suspend fun loadDesignerPhotoReviews(shopId: Long, designerId: Long) {
        // Requests at most 8 items, using the current sort and whatever productCategory the field
        // holds at call time.
        val result = getRepresentativePhotoReviewsUseCase.getRepresentativePhotoReviews(
            shopId, designerId, sort, 8, productCategory
        )
        (result as? ApiResult.Success)?.data
            ?.let {
                // On any non-Success result nothing is updated, so the previous preview and count
                // remain.
                photoReviewCount = it.totalCount
                photoReviews.value = Event(it.items to it.totalCount)
            }
    }

    private suspend fun loadDesignerReviewSummaries(shopId: Long, designerId: Long) {
        val result = getDesignerReviewSummariesUseCase.fetchShopDesignerReviewSummaries(shopId, designerId)
        // A failed request yields an empty list. Only the UNKNOWN entry can then remain, and only
        // when showUnknownCategory is true.
        val summaries = (result as? ApiResult.Success)?.data ?: emptyList()
        // Example: summaries for categories A and B with showUnknownCategory true give [UNKNOWN,
        // A, B]; with it false they give [A, B].
        val categories = (if (showUnknownCategory) listOf(ProductCategory.UNKNOWN) else emptyList()) +
            summaries.map(ReviewSummary::category)
        _productCategories.value = categories
    }

    /**
     * The defaults are read from the fields when the call is made, and sort and photoReviewOnly
     * always come from the fields. The call returns the launched Job.
     */
    fun loadDesignerReviews(
        shopId: Long = this.shopId,
        designerId: Long = this.designerId,
        productCategory: ProductCategory? = this.productCategory
    ) = scope.launch {
        loadDesignerReviewsInternal(
            shopId = shopId,
            designerId = designerId,
            productCategory = if (productCategory == ProductCategory.UNKNOWN) null else productCategory,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            coroutineScope = viewModelScope
        )
    }

    private fun recommendReview(review: Review) {
        scope.launch {
            // The current flag picks the call: a recommended review is unliked, any other is
            // liked.
            val result = if (review.isRecommend) {
                recommendUseCase.cancelReviewLike(review.id)
            } else {
                recommendUseCase.likeReview(review.id)
            }
            // Only a Success emits anything. Example: isRecommend false with count 3 calls
            // likeReview and emits count 4 with isRecommend true.
            if (result is ApiResult.Success) {
                recommendReview.value = Event(
                    review.copy(
                        recommendCount = if (!review.isRecommend) {
                            review.recommendCount + 1
                        } else {
                            review.recommendCount - 1
                        },
                        isRecommend = !review.isRecommend
                    )
                )
            }
        }
    }

    fun onReviewResult(result: ReviewLoadResult<Review>) {
        // Only an InitialLoaded state carries a total, and every other state reports 0.
        val totalCount = if (result.state is DataResult.InitialLoaded<*>) {
            (result.state as DataResult.InitialLoaded<*>).totalCount
        } else {
            0
        }
        // The selection follows the loaded ids. If no history matches, including when the list is
        // empty, the selection becomes null.
        val transferHistory = _transferHistories.value
            ?.firstOrNull {
                it.shopId == result.shopId && it.designerId == result.designerId
            }
        val productCategory = result.productCategory ?: ProductCategory.UNKNOWN
        // The flow receives the category as loaded, possibly null, while the LiveData and the
        // field below get UNKNOWN in its place.
        summaryEvents.tryEmit(ReviewSearchResult(totalCount, result.productCategory))
        reviewCountLiveData.value = totalCount
        selectedTransferHistory.value = transferHistory
        selectedCategory.value = productCategory
        this.shopId = result.shopId
        this.designerId = result.designerId
        this.productCategory = productCategory
    }

    /**
     * Runs its three loads one after another inside a single coroutine. The ids and
     * showUnknownCategory are set before any of them reads these fields.
     */
    fun updateDesignerReviews(designer: DesignerDetail) = scope.launch {
        val result = getDesignerTransferHistoriesUseCase(designer.shopId, designer.id)
        val menuInfos = (result as? ApiResult.Success)?.data ?: emptyList()
        // With zero or one history there is nothing to switch between, so the list is cleared and
        // `selectedTransferHistory` keeps its old value. `current` is then null, and the ids fall back
        // to `designer`; DesignerDetail has no `atWork`, so the designer counts as at work there.
        if (menuInfos.size in 0..1) {
            _transferHistories.value = emptyList()
        } else {
            _transferHistories.value = menuInfos
            selectedTransferHistory.value = menuInfos.lastOrNull()
        }

        // Empty after the branch above when there are at most one history, otherwise the last
        // entry, which is also the one just selected.
        val current = _transferHistories.value?.lastOrNull()
        shopId = current?.shopId ?: designer.shopId
        designerId = current?.designerId ?: designer.id
        loadReviewSortTypes()

        // Must be set before loadDesignerReviewSummaries runs below, since that load reads it.
        showUnknownCategory = current?.atWork ?: true

        loadDesignerPhotoReviews(shopId, designerId)
        loadDesignerReviewSummaries(shopId, designerId)
        // The review request passes no category, while the photo-review load above used the
        // current productCategory field.
        loadDesignerReviewsInternal(
            shopId = shopId,
            designerId = designerId,
            productCategory = null,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            coroutineScope = viewModelScope
        )
    }

    /**
     * Sets the ids and the UNKNOWN flag before loading. The selected history itself updates later,
     * when onReviewResult matches the loaded ids.
     */
    override fun onTransferHistorySelected(transferHistory: DesignerTransferHistory) {
        viewModelScope.launch {
            shopId = transferHistory.shopId
            designerId = transferHistory.designerId
            showUnknownCategory = transferHistory.atWork
            loadDesignerPhotoReviews(shopId, designerId)
            loadDesignerReviewSummaries(shopId, designerId)
            loadDesignerReviewsInternal(
                shopId = shopId,
                designerId = designerId,
                productCategory = null,
                sort = sort,
                photoReviewOnly = photoReviewOnly,
                coroutineScope = viewModelScope
            )
        }
    }

    /**
     * Stores null for UNKNOWN but passes the original value on, because loadDesignerReviews does
     * the same mapping itself.
     */
    override fun onCategorySelected(productCategory: ProductCategory) {
        this.productCategory = if (productCategory == ProductCategory.UNKNOWN) {
            null
        } else {
            productCategory
        }
        loadDesignerReviews(shopId, designerId, productCategory)
        // Launches separately from the review load, so the two results can arrive in either order.
        reloadDesignerPhotoReviews()
    }

    fun onSortOptionSelected(item: ReviewSortType) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = DesignerDetailClickEvents.reviewSort,
            meta = ContentMeta(name = item.displayName),
            useCurrentScreenInfo = true
        )
        // Both reloads below read the new value from the field.
        sort = item.type
        loadDesignerReviews()
        reloadDesignerPhotoReviews()
    }

    override fun onTotalCountChanged(totalCount: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = DesignerDetailClickEvents.reviewListMenu,
            meta = ContentMeta(type = "review"),
            useCurrentScreenInfo = true
        )
        // A null field is sent as UNKNOWN so the product list screen always receives a category.
        val productCategory = productCategory ?: ProductCategory.UNKNOWN
        navigation.value = Event(
            ProductListAction(
                shopId = shopId,
                designerId = designerId,
                totalCount = totalCount,
                sort = sort,
                productCategory = productCategory
            )
        )
    }

    fun reloadDesignerPhotoReviews() = scope.launch {
        loadDesignerPhotoReviews(shopId, designerId)
    }

    /**
     * The click is logged before the lookup, so it is logged even when no navigation follows.
     */
    override fun onReviewClick(photoReview: PhotoReview, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = DesignerDetailClickEvents.reviewPhotoOnly,
            meta = ContentMeta(id = photoReview.reviewId.toString(), type = "review"),
            useCurrentScreenInfo = true
        )
        navigation.value = Event(
            PhotoReviewDetailAction(
                shopId = shopId,
                designerId = designerId,
                position = position,
                totalCount = photoReviewCount,
                photoReview = photoReviewsState.value?.content?.first?.first { it.id == photoReview.id } ?: return,
                sort = sort,
                productCategory = productCategory ?: ProductCategory.UNKNOWN
            )
        )
    }
}

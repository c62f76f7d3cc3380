/*
 * Drives a review list that can be narrowed by designer and product category. One private UiData
 * value is the source of state: updateUiData sets it, and the selection methods replace it with
 * edited copies. Mapped LiveData flags control which views are visible, and two mediators emit the
 * review summaries and the paging parameter only when these actually change. Each distinct
 * ReviewPagingParam gets its own cached LiveData PagedList, whose loader calls getReviewsUseCase
 * and refreshes the selected summary and total count on the first page. Clicks reported through
 * the listener interfaces are published as one-shot Event values for the view to consume.
 */
package com.kakao.beauty.taldanor.ui.review.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.designer.list.filter.DesignerFilterItem
import com.kakao.beauty.taldanor.ui.review.ReviewDataSource
import com.kakao.beauty.taldanor.ui.review.ReviewPagedListConfig
import com.kakao.beauty.taldanor.ui.review.ReviewPhotoListener
import com.kakao.beauty.taldanor.ui.review.ReviewSelectionListener
import result.PagedResult as Page
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import app.model2.ReviewSummary
import com.kakao.beauty.util.requireValue

/**
 * Implements the three listener interfaces so list rows and filter views can report clicks
 * straight to this ViewModel.
 */
class ReviewFilterViewModel : BaseViewModel(), ReviewPhotoListener, ReviewSelectionListener, ReviewFilterListener {

    /**
     * Loads one page of reviews, given the paging parameter, a page index where 0 is the first
     * page, and the page size. It must be assigned before any paged list starts loading.
     */
    lateinit var getReviewsUseCase: suspend (ReviewPagingParam, Int, Int) -> Result<Page<Review>>

    private val mutableUiData = MutableLiveData<UiData>()
    /**
     * Read-only view of the state that every derived LiveData below is built from.
     */
    private val uiData: LiveData<UiData> = mutableUiData

    private val mutableTotalCount = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = mutableTotalCount

    private val mutableSelectedReviewSummary = MutableLiveData<ReviewSummary>()
    val selectedReviewSummary: LiveData<ReviewSummary> = mutableSelectedReviewSummary

    private val mediatorReviewSummaries = MediatorLiveData<List<ReviewSummary>>()
    val reviewSummaries: LiveData<List<ReviewSummary>> = mediatorReviewSummaries

    private val mutableSelectedCategoryPosition = MutableLiveData<Int>()
    val selectedCategoryPosition: LiveData<Int> = mutableSelectedCategoryPosition

    private val mediatorPagingParam = MediatorLiveData<ReviewPagingParam>()
    val pagingParam: LiveData<ReviewPagingParam> = mediatorPagingParam

    // A paged list is created on first access for each paging parameter and kept afterwards
    private val pagedListCache: MutableMap<ReviewPagingParam, LiveData<PagedList<Review>>> = mutableMapOf<ReviewPagingParam, LiveData<PagedList<Review>>>().withDefault {
        // withDefault only takes effect through getValue and does not store what it returns, so
        // the lambda puts the new list into the map itself. A plain get would return null for a
        // parameter not seen before.
        createLivePagedListBuilder(it)
                .also { pagedLiveList -> pagedListCache[it] = pagedLiveList }
    }

    /**
     * Each visibility flag is recomputed from the UiData type whenever uiData emits.
     */
    val visibleReviewFilterTitleTextView: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleReviewFilterTitleTextView)

    val visibleTotalDesignerByMenuTextView: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleTotalDesignerByMenuTextView)

    val visibleCategoryTabView: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleCategoryTabView)

    val visibleCountTextView: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleCountTextView)

    val visibleTotalDesignerByShopTextView: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleTotalDesignerByShopTextView)

    val totalDesignerText: LiveData<String> = Transformations.map(uiData, UiData::totalDesignerText)

    private val mutableSelectedReview = MutableLiveData<Event<Review>>()
    val selectedReview: LiveData<Event<Review>> = mutableSelectedReview

    private val mutableShopSelection = MutableLiveData<Event<Long>>()
    val shopSelection: LiveData<Event<Long>> = mutableShopSelection

    private val mutableShopDesignerSelection = MutableLiveData<Event<Pair<Long, Long>>>()
    val shopDesignerSelection: LiveData<Event<Pair<Long, Long>>> = mutableShopDesignerSelection

    private val mutablePhotoReviews = MutableLiveData<Event<Array<PhotoReview>>>()
    val photoReviews: LiveData<Event<Array<PhotoReview>>> = mutablePhotoReviews

    private val mutableReviewReplySelection = MutableLiveData<Event<Pair<Long, ReviewReply>>>()
    val reviewReplySelection: LiveData<Event<Pair<Long, ReviewReply>>> = mutableReviewReplySelection

    private val mutableDesignerFilterItems = MutableLiveData<Event<List<DesignerFilterItem>>>()
    val designerFilterItems: LiveData<Event<List<DesignerFilterItem>>> = mutableDesignerFilterItems

    private val mutableLoadStatus = MutableLiveData<Event<PagedListLoadedStatus>>()
    val loadStatus: LiveData<Event<PagedListLoadedStatus>> = mutableLoadStatus

    init {
        // The equality check keeps observers from being notified again when only other UiData
        // fields change, such as after a designer or category selection.
        mediatorReviewSummaries.addSource(uiData) { newUiData ->
            if (mediatorReviewSummaries.value != newUiData.reviewSummaries) {
                mediatorReviewSummaries.value = newUiData.reviewSummaries
            }
        }

        // Publishes a new paging parameter only when it differs from the previous one, so the view
        // switches to that parameter's cached list.
        mediatorPagingParam.addSource(uiData) { newUiData ->
            if (mediatorPagingParam.value != newUiData.param) {
                // This is skipped for the first parameter. On later changes, the new parameter's
                // list is looked up, or created if missing, and its data source is invalidated. A
                // list revisited from the cache therefore reloads. A list with no PagedList value
                // yet is left untouched.
                if (mediatorPagingParam.value != null) invalidatePagedList(newUiData.param)
                mediatorPagingParam.value = newUiData.param
            }
        }
    }

    private fun invalidatePagedList(param: ReviewPagingParam) {
        getPagedList(param).value?.dataSource?.invalidate()
    }

    fun getPagedList(param: ReviewPagingParam): LiveData<PagedList<Review>> {
        // Equal parameters always get the same LiveData, because ReviewPagingParam is a data class
        // compared by its four fields.
        return pagedListCache.getValue(param)
    }

    private fun createLivePagedListBuilder(param: ReviewPagingParam): LiveData<PagedList<Review>> {
        // The loader captures the parameter this list was created for, so every page of one list
        // is fetched with the same filter.
        return LivePagedListBuilder(ReviewDataSource.ReviewFactory(coroutineScope,
                { page, pageSize ->
                    val result = getReviewsUseCase(param, page, pageSize)
                    // The first page also refreshes the selected summary and the total count
                    if (result is Result.Success && page == 0) {
                        val pageData = result.data
                        // The summary comes from the current UiData and its param's category, not
                        // from the parameter this list was built with.
                        mutableSelectedReviewSummary.value = uiData.requireValue().findSelectedSummary()
                        mutableTotalCount.value = pageData.totalCount
                    }
                    // Failed results are handed to the data source unchanged, without touching the
                    // summary or the count.
                    result
                }), ReviewPagedListConfig.create())
                .setBoundaryCallback(object : PagedList.BoundaryCallback<Review>() {
                    // Called when the initial load returns no reviews, so the view receives a
                    // one-shot ZeroItems status.
                    override fun onZeroItemsLoaded() {
                        mutableLoadStatus.value = Event(PagedListLoadedStatus.ZeroItems)
                    }
                }).build()
    }

    override fun showPhotos(item: Review) {
        // Reviews without photos publish nothing.
        if (item.photos.isNotEmpty()) {
            mutablePhotoReviews.value = Event(photosOf(item).toTypedArray())
        }
    }

    override fun showReview(item: Review) {
        mutableSelectedReview.value = Event(item)
    }

    override fun showReviewReply(reviewId: Long, item: ReviewReply) {
        mutableReviewReplySelection.value = Event(reviewId to item)
    }

    override fun showShopDesignerOfReview(item: Review) {
        mutableShopDesignerSelection.value = Event(item.shopId to item.designerId)
    }

    override fun showShopDesigner(shopId: Long?, designerId: Long?) {
        // Nothing is published without a shop id.
        if (shopId != null) {
            // A designer id of -1 means no designer
            if (designerId != null && designerId != -1L) {
                mutableShopDesignerSelection.value = Event(shopId to designerId)
            } else {
                // A null or -1 designer id falls back to selecting the shop alone.
                mutableShopSelection.value = Event(shopId)
            }
        }
    }

    override fun resetCategoryPosition() {
        // Re-assigns the current position, or 0 if none was set. This notifies observers again so
        // the tab view can restore its selection.
        mutableSelectedCategoryPosition.value = selectedCategoryPosition.value ?: 0
    }

    fun selectDesignerFilter(designerFilterItems: List<DesignerFilterItem>) {
        // The default item has a null id, so choosing it, or having no item selected, clears the
        // designer. For example, selecting the item with id 7 sets param.designerId to 7.
        val selectedDesignerId = designerFilterItems.find { it.selected }?.id
        val current = uiData.requireValue()
        // Replacing UiData triggers the paging-parameter mediator, which switches the list and
        // invalidates it when needed.
        mutableUiData.value = current.copy(designerFilterItems = designerFilterItems,
                param = current.param.copy(designerId = selectedDesignerId))
    }

    fun selectCategory(position: Int) {
        // The position indexes reviewSummaries; getProductCategoryAt turns it into a category.
        mutableSelectedCategoryPosition.value = position
        val current = uiData.requireValue()
        mutableUiData.value = current.copy(param = current.param.copy(productCategory = current.getProductCategoryAt(position)))
    }

    fun publishDesignerFilterItems() {
        // Publishes the stored items with their selected flags, so a filter view can open showing
        // the last choice.
        mutableDesignerFilterItems.value = Event(uiData.requireValue().designerFilterItems)
    }

    /**
     * This is expected to run before the select, publish and load paths, which read the current
     * UiData through requireValue.
     */
    fun updateUiData(uiData: UiData) {
        mutableUiData.value = uiData
    }

    /**
     * The screen kind; in this code it only decides which views are visible.
     */
    enum class Type {
        HAIR_SHOP,
        NAIL_SHOP,
        DESIGNER,
        HAIR_MENU,
        NAIL_MENU
    }

    /**
     * Serves as the cache key for paged lists, so all four fields take part in equality and
     * hashing.
     */
    data class ReviewPagingParam(val shopId: Long,
                                 val designerId: Long?,
                                 val productCategory: ProductCategory?,
                                 val menuId: Long?) {
        companion object {
            /**
             * Starts with no product category; selectCategory can fill it in later.
             */
            fun of(shopId: Long, designerId: Long? = null, menuId: Long? = null) =
                    ReviewPagingParam(shopId, designerId, null, menuId)
        }
    }

    data class UiData(val type: Type,
                      private val totalReviewCount: Int,
                      val designerFilterItems: List<DesignerFilterItem>,
                      val reviewSummaries: List<ReviewSummary>,
                      val param: ReviewPagingParam) {

        companion object {
            fun create(type: Type,
                       totalReviewCount: Int,
                       designers: List<Designer>,
                       reviewSummaries: List<ReviewSummary>,
                       param: ReviewPagingParam): UiData {

                // A leading item with a null id starts selected. Its empty name is what
                // totalDesignerText shows until another item is selected.
                val defaultItem = DesignerFilterItem(null, "", selected = true)
                // Designers keep their list order after the default item, and all start
                // unselected.
                val designerFilterItems = listOf(defaultItem) + designers.map { DesignerFilterItem(it.id, it.name, selected = false) }

                return UiData(type, totalReviewCount, designerFilterItems, reviewSummaries, param)
            }
        }

        /**
         * The name of the selected filter item, or an empty string when none is selected.
         */
        val totalDesignerText: String
            get() = designerFilterItems.find { it.selected }?.name ?: ""

        /**
         * Category tabs show for both shop types and for designers; for the two menu types the
         * filter title shows instead.
         */
        val visibleCategoryTabView: Boolean
            get() = type in listOf(Type.HAIR_SHOP, Type.NAIL_SHOP, Type.DESIGNER)

        /**
         * The count text shows only for the two shop types.
         */
        val visibleCountTextView: Boolean
            get() = type in listOf(Type.HAIR_SHOP, Type.NAIL_SHOP)

        val visibleReviewFilterTitleTextView: Boolean
            get() = type in listOf(Type.HAIR_MENU, Type.NAIL_MENU)

        /**
         * Only hair types show a designer total: the by-menu text for HAIR_MENU and the by-shop
         * text for HAIR_SHOP.
         */
        val visibleTotalDesignerByMenuTextView: Boolean
            get() = type == Type.HAIR_MENU

        val visibleTotalDesignerByShopTextView: Boolean
            get() = type == Type.HAIR_SHOP

        /**
         * Finds the summary whose category equals the param's. If none matches, it returns a
         * placeholder with UNKNOWN category, empty text, totalReviewCount and 0f, so the selected
         * summary is never null.
         */
        fun findSelectedSummary(): ReviewSummary {
            return reviewSummaries.find { it.productCategory == param.productCategory }
                    ?: ReviewSummary(ProductCategory.UNKNOWN, "", totalReviewCount, 0f)
        }

        /**
         * Out-of-range positions and UNKNOWN summaries both give null. For example, position 0 on
         * a list whose first summary is UNKNOWN leaves the param's category null.
         */
        fun getProductCategoryAt(i: Int): ProductCategory? {
            reviewSummaries.getOrNull(i)?.let {
                if (it.productCategory != ProductCategory.UNKNOWN) return it.productCategory
            }
            return null
        }
    }
}

/*
 * Shows a designer's reviews as one vertically scrolled list built from ten stacked adapters, with
 * a pinned copy of the review filter and a category tab strip above the list. Adapters are created
 * once in onCreate, attached to the view in onViewCreated, and then filled by LiveData and Flow
 * observers that push view-model state into each adapter. The list view model receives user
 * actions from the adapters and reports them through navigationState, which this fragment turns
 * into dialogs or navigation. Review deletion and author blocking go through the view model shared
 * with the parent fragment, whose events trigger reloads here and a fragment result to the parent.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.common.ReviewDialogs
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import dagger.hilt.android.AndroidEntryPoint
import app.databinding4.DesignerReviewListBinding
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import resources2.EventObserver
import designer.filter.tabs.FilterTabItem
import designer.filter.tabs.ProductCategoryFilterAdapter
import kotlinx.coroutines.launch
import app.model2.DesignerDetail
import app.model2.DesignerTransferHistory
import app.br.AppDirections
import app.photo.adapters.PhotoReviewListItem
import app.photo.adapters.PhotoReviewMixedAdapter
import app.review.ui.DefaultReviewFilter
import app.review.ui.PagingReviewAdapter
import app.review.ui.ReviewFilterAdapter
import app.review.ui.ReviewFilterAdapter2
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewFilterViewHolder
import app.review.ui.ReviewHeaderItem
import app.ui.tab.TabStyles
import app.navigation.AppPage
import app.designer.transferhistory.DesignerTransferHistoryAdapter
import app.designer.transferhistory.DesignerTransferHistoryItem
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import com.kakao.beauty.taldanor.ui.designer.detail.common.DesignerContentsEmptyMessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import app.model2.ReviewSortType

@AndroidEntryPoint
class DesignerReviewListFragment : Hilt_DesignerReviewListFragment() {

    /**
     * The analytics page passed to every logging call in this fragment.
     */
    private val analyticsScreen = AppPage.StylerPage.StylerReviewListPage

    private val reviewListViewModel: DesignerReviewListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent; the designer data
     * and the review delete and block actions come from it.
     */
    private val designerDetailViewModel: DesignerDetailViewModel by viewModels({ requireParentFragment() })
    private val campaignViewModel: CampaignViewModel by viewModels()

    private lateinit var viewDataBinding: DesignerReviewListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var transferHistoryAdapter: DesignerTransferHistoryAdapter
    private lateinit var photoReviewsAdapter: PhotoReviewMixedAdapter
    private lateinit var reviewTitleAdapter: ReviewFilterAdapter2
    private lateinit var filterTabAdapter: ProductCategoryFilterAdapter
    private lateinit var reviewsAdapter: PagingReviewAdapter
    private lateinit var filterAdapter: ReviewFilterAdapter
    private lateinit var reviewEmptyMessageAdapter: DesignerContentsEmptyMessageAdapter
    private lateinit var filterFrameLayout: View
    private lateinit var tabLayout: TabLayout

    /**
     * Holds the first designer the parent view model emits and stays null until then; it gates the
     * analytics calls in onPause and onResume.
     */
    private var designerDetail: DesignerDetail? = null

    private fun setupAdapters() {
        // With isolated view types off, child adapters share one view-type space and view pool, so
        // two adapters returning the same type id get interchangeable view holders.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        transferHistoryAdapter = DesignerTransferHistoryAdapter(reviewListViewModel)
        photoReviewsAdapter = PhotoReviewMixedAdapter(reviewListViewModel)
        reviewTitleAdapter = ReviewFilterAdapter2(reviewListViewModel)
        filterTabAdapter = ProductCategoryFilterAdapter(reviewListViewModel)
        reviewsAdapter = PagingReviewAdapter(reviewListViewModel)
        filterAdapter = ReviewFilterAdapter(reviewListViewModel)
        // The pinned frame's model in onCreateView is taken from this adapter's item, so both
        // filters stay in sync.
        filterAdapter.submitList(listOf(ReviewFilterItem(false, DefaultReviewFilter.defaultFilter)))
        reviewEmptyMessageAdapter = DesignerContentsEmptyMessageAdapter()

        val headerAdapter = PlaceholderAdapter()
        headerAdapter.submitList(listOf(PlaceholderItem.Default))
        val dividerAdapter = CommonDividerAdapter()
        dividerAdapter.submitList(listOf(CommonDividerItem.Normal))
        val footerAdapter = PlaceholderAdapter()
        footerAdapter.submitList(listOf(PlaceholderItem.Default))

        // Child order is the row order on screen; isReviewsVisible looks up the filter adapter's
        // index in this list, which is 7 with this order, so reordering changes which rows count
        // as above the filter.
        concatAdapter = ConcatAdapter(
            config, headerAdapter,
            transferHistoryAdapter,
            dividerAdapter,
            reviewTitleAdapter,
            filterTabAdapter,
            photoReviewsAdapter,
            footerAdapter,
            filterAdapter,
            reviewsAdapter,
            reviewEmptyMessageAdapter
        )
    }

    // True while the rows above the inline review filter, or the filter row itself, are fully on screen.
    private fun isReviewsVisible(recyclerView: RecyclerView): Boolean {
        // Returns false for any other layout manager, which makes onScrolled treat the inline
        // filter as scrolled away.
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val from = lm.findFirstCompletelyVisibleItemPosition()
        val to = lm.findLastCompletelyVisibleItemPosition()
        // This is an index into the child adapter list; with filterPos 7, the check below returns
        // true when the last fully visible row is any position from 1 to 6.
        val filterPos = concatAdapter.adapters.indexOfFirst { it is ReviewFilterAdapter }
        if (to in 1 until filterPos) return true
        // Otherwise every fully visible row is checked for the filter's view holder.
        for (index in from..to) {
            if (recyclerView.findViewHolderForLayoutPosition(index) is ReviewFilterViewHolder) {
                return true
            }
        }
        return false
    }

    private fun handleReviewMoreAction(item: String, review: Review) {
        when (item) {
            // The chosen label is matched against the localized resource text, so a label matching
            // none of these does nothing; each branch asks for confirmation in a dialog before
            // calling the shared view model.
            getString(StringIds.DELETE_REVIEW) -> ReviewDialogs.showDeleteDialog(this) {
                designerDetailViewModel.deleteReview(review)
            }
            getString(StringIds.BLOCK_AUTHOR) -> ReviewDialogs.showBlockDialog(this) {
                designerDetailViewModel.blockReviewAuthor(review.authorId)
            }
            getString(StringIds.UNBLOCK_AUTHOR) -> ReviewDialogs.showUnblockDialog(this) {
                designerDetailViewModel.unblockReviewAuthor(review.authorId)
            }
            // No review-write destination exists in the navigation graph, so REVIEW_DETAIL opens nothing.
        }
    }

    private fun observeDesignerDetail() {
        // Only the first emission is used, and designerDetail is a fragment field, so reviews are
        // loaded once per fragment instance rather than once per view.
        designerDetailViewModel.designerLiveData.observe(viewLifecycleOwner) { designer ->
            if (designerDetail == null) {
                designerDetail = designer
                // When the fragment is not yet resumed, the log is skipped here because onResume
                // logs it once designerDetail is set, so the view is not logged twice.
                if (isResumed) {
                    TaldanorAnalytics.logDesignerView(this, analyticsScreen, designer)
                }
                reviewListViewModel.updateDesignerReviews(designer)
            }
        }
    }

    private fun observeDesignerReviews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each start;
            // this call resolves to the CoroutineScope extension at the bottom, not to this
            // method.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                this.observeDesignerReviews()
            }
        }

        // state.first is the full history and state.second the most recent entry.
        reviewListViewModel.transferHistories
            .observe(viewLifecycleOwner) { state ->
                updateTransferHistory(state.first, state.second)
            }

        reviewListViewModel.photoReviewsState
            .observe(viewLifecycleOwner, EventObserver<Pair<List<PhotoReview>, Int>> { (photoReviews, totalCount) ->
                val more = when {
                    photoReviews.isEmpty() -> emptyList()
                    else -> listOf(PhotoReviewListItem.More(photoReviews, totalCount))
                }
                photoReviewsAdapter.submitList(more)
            })

        reviewListViewModel.reviewSortTypes.observe(viewLifecycleOwner, EventObserver<ReviewHeaderItem> { reviews ->
            reviewTitleAdapter.submitList(listOf(reviews))
        })

        // The inline tab row and the pinned TabLayout get the same categories and selection, which
        // keeps the two in step.
        reviewListViewModel.productCategories
            .observe(viewLifecycleOwner) { state ->
                updateFilterTabs(state.first, state.second)
                updateCategoryTabs(state.first, state.second)
            }

        reviewListViewModel.recommendReviewState.observe(viewLifecycleOwner, EventObserver<Review> { recommendReivew ->
            val snapshot = reviewsAdapter.snapshot()
            val index = snapshot.items.indexOfFirst { it.id == recommendReivew.id }
            if (index >= 0) {
                reviewsAdapter.notifyItemChanged(index, recommendReivew)
            }
        })

        designerDetailViewModel.authorActionLiveData.observe(viewLifecycleOwner, EventObserver<Pair<Long, Boolean>> { (userId, block) ->
            reviewListViewModel.reloadDesignerPhotoReviews()
            if (block) {
                reviewsAdapter.highlightAuthorReviews(userId)
            } else {
                reviewsAdapter.unhighlightAuthorReviews(userId)
            }
            // Called on the parent, so the result goes through the parent's own parent fragment
            // manager to listeners of this key.
            parentFragment?.setFragmentResult("REQUEST_KEY_DESIGNER_REVIEW_UPDATED", Bundle())
        })

        designerDetailViewModel.reviewEventLiveData.observe(viewLifecycleOwner, EventObserver<DesignerDetail> {
            // After a review event both review lists reload, and the parent gets the same update
            // result as for author actions.
            reviewListViewModel.reloadDesignerPhotoReviews()
            reviewListViewModel.loadDesignerReviews()
            parentFragment?.setFragmentResult("REQUEST_KEY_DESIGNER_REVIEW_UPDATED", Bundle())
        })
    }

    private fun observeNavigation() {
        reviewListViewModel.navigationState.observe(viewLifecycleOwner, EventObserver<DesignerDetailAction> { navController ->
            when (navController) {
                is DesignerDetailAction.ReviewDetailAction -> ReviewDialogs.showReviewMoreMenu(this, navController.review) { item ->
                    handleReviewMoreAction(item, navController.review)
                }
                is DesignerDetailAction.ReviewSortAction -> {
                    // Sort options come from the header item currently held by reviewSortTypes;
                    // with no header yet the dialog gets an empty list.
                    val headerItem = reviewListViewModel.reviewSortTypes.value
                    val reviewSortTypes = headerItem?.content?.reviewSortTypes ?: emptyList()
                    ReviewDialogs.showSortTypeDialog(this, reviewSortTypes, navController.reviewSortType) { sortType ->
                        reviewListViewModel.onSortOptionSelected(sortType)
                    }
                }
                is DesignerDetailAction.PhotoReviewOnlyAction -> {
                    // In the shown code filterAdapter only ever receives single-item lists,
                    // starting in setupAdapters; first() would throw on an empty list.
                    val filterItem = filterAdapter.currentList.first()
                    // The new flag is the opposite of the action's photoReviewOnly, so an action
                    // carrying true yields a filter item with false.
                    val selected = filterItem.copy(isPhotoReviewFilter = !navController.photoReviewOnly)
                    filterAdapter.submitList(listOf(selected))
                    // The pinned frame is bound to the same item and flushed at once so both
                    // filter copies show the new state together.
                    viewDataBinding.setCommonFilterModel(selected)
                    viewDataBinding.executePendingBindings()
                }
                is DesignerDetailAction.ProductListAction -> {
                    // Sort and category are passed along so the photo review list opens with the
                    // same ordering and category as this screen.
                    findNavController().navigate(AppDirections.createPhotoReviewListFragment(navController.shopId, navController.totalCount,
                            navController.designerId, sort = navController.sort, category = navController.productCategory))
                }
                is DesignerDetailAction.PhotoReviewsAction -> findNavController().navigate(AppDirections.createPhotoReviewFragment(navController.photoReviews.toTypedArray(), navController.position))
                is DesignerDetailAction.PhotoReviewDetailAction -> findNavController().navigate(AppDirections.createPagedPhotoReviewFragment(navController.shopId,
                        navController.position, navController.totalCount, navController.photoReview, navController.designerId,
                        sort = navController.sort, category = navController.productCategory))
                is DesignerDetailAction.MenuDesignerAction -> findNavController().navigate(AppDirections.createMenuFragment(menuId = navController.menuId))
                else -> {}
            }
        })
    }

    private fun updateCategoryTabs(categories: List<ProductCategory>, category: ProductCategory?) {
        val tabCount = tabLayout.tabCount
        // Once tabs exist only the selection is synced; selecting a tab here fires the listener
        // added below, and a category not in the list (index -1) leaves the selection unchanged.
        if (tabCount > 0) {
            val index = categories.indexOf(category)
            if (index >= 0 && (tabLayout.getTabAt(index)?.isSelected != true)) {
                tabLayout.getTabAt(index)?.select()
            }
            return
        }

        // The strip is built only when it has no tabs; listeners are cleared so the style listener
        // is the first one registered.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)

        categories.forEach { currentCategory ->
            val tab = tabLayout.newTab()
            tab.tag = currentCategory
            // A category without a label resource falls back to the default category text.
            tab.text = getString(currentCategory.categoryLabelRes ?: StringIds.DEFAULT_CATEGORY)
            tabLayout.addTab(tab)
        }

        val initIndex = categories.indexOf(category)

        // Index 0 is skipped because TabLayout selects the first tab added to an empty strip by
        // default.
        if (initIndex > 0 && (tabLayout.getTabAt(initIndex)?.isSelected != true)) {
            tabLayout.getTabAt(initIndex)?.select()
        }

        // Added only after the initial selection, so building the strip does not load reviews;
        // later selections reload with the tab's category, or with null if the tag is not a
        // ProductCategory.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                val category1 = tab.tag as? ProductCategory
                // While the strip is hidden, a selection change only moves the tab and loads
                // nothing.
                if (tabLayout.isShown) {
                    reviewListViewModel.loadDesignerReviews(productCategory = category1)
                }
            }
        })
    }

    private fun updateFilterTabs(categories: List<ProductCategory>, selectedCategory: ProductCategory?) {
        val item = FilterTabItem(categories, selectedCategory)
        // An existing row is updated in place: the item is cached at once, and the change is
        // posted to run after the current layout pass, with the item as payload.
        if (filterTabAdapter.itemCount > 0) {
            filterTabAdapter.setCachedItem(0, item)
            recyclerView.post { filterTabAdapter.notifyItemChanged(0, item) }
        } else {
            filterTabAdapter.submitList(listOf(item))
        }
    }

    private fun updateTransferHistory(transferHistory: List<DesignerTransferHistory>, recentTransferHistory: DesignerTransferHistory?) {
        val item = DesignerTransferHistoryItem(transferHistory, recentTransferHistory)
        // Once the row exists, later emissions update it in place the same way, even when the new
        // history is empty.
        if (transferHistoryAdapter.itemCount > 0) {
            transferHistoryAdapter.putPendingItem(0, item)
            recyclerView.post { transferHistoryAdapter.notifyItemChanged(0, item) }
        } else {
            // Before the row exists, an empty history submits no rows, so the row stays absent
            // until a non-empty history arrives.
            val items = when {
                transferHistory.isEmpty() -> emptyList()
                else -> listOf(item)
            }
            transferHistoryAdapter.submitList(items.toMutableList())
        }
    }

    override fun refresh() {
        // With a non-linear layout manager the position is null, which differs from 0, so the list
        // still scrolls to the top.
        val currentFirstItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        if (currentFirstItem != 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are built here rather than per view, so they and their data outlive view
        // recreation, and each new RecyclerView reattaches to the same concatAdapter in
        // onViewCreated.
        setupAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(DesignerLayoutKeys.DESIGNER_REVIEW_LIST, container, false)
        viewDataBinding = DesignerReviewListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(reviewListViewModel)
        }
        setMessageEvents(reviewListViewModel.messages)
        recyclerView = viewDataBinding.reviewList
        filterFrameLayout = viewDataBinding.contentLayout
        tabLayout = viewDataBinding.tabs
        // Relies on setupAdapters having run in onCreate; the pinned frame starts from the same
        // default filter item as the inline one.
        viewDataBinding.setCommonFilterModel(filterAdapter.currentList.first())
        viewDataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Screen usage is logged only after a designer has loaded.
        if (designerDetail != null) {
            TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        designerDetail?.let {
            TaldanorAnalytics.logDesignerView(this, analyticsScreen, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }

        recyclerView.adapter = concatAdapter
        // Earlier listeners are removed first, so only this one drives the pinned frame.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The pinned filter frame is shown only when filter tabs exist and the inline filter has scrolled away.
                val show = filterTabAdapter.itemCount <= 0 || isReviewsVisible(recyclerView)
                filterFrameLayout.visibility = when {
                    !show -> View.VISIBLE
                    else -> View.GONE
                }
            }
        })
        // Observers attach after the adapter is set, so the first emissions land in adapters
        // already attached to the list.
        observeDesignerDetail()
        observeDesignerReviews()
        observeNavigation()
    }


    private fun CoroutineScope.observeDesignerReviews() {
        // The three collectors run concurrently in the repeatOnLifecycle scope and are cancelled
        // together when the view stops.
        launch {
            reviewListViewModel.summaryFlow.collect(EmptyReviewCollector(this@DesignerReviewListFragment))
        }
        launch {
            reviewListViewModel.pagedReviews.collect(PagingDataCollector(this@DesignerReviewListFragment))
        }
        launch {
            // collectLatest cancels an unfinished onReviewResult when a newer state arrives.
            reviewListViewModel.reviewState.collectLatest { reviewListViewModel.onReviewResult(it) }
        }
    }

    /**
     * Forwards each PagingData to the review adapter, tied to the view lifecycle so paging stops
     * with the view.
     */
    private class PagingDataCollector(private val fragment: DesignerReviewListFragment) : FlowCollector<PagingData<Review>> {
        override suspend fun emit(value: PagingData<Review>) {
            fragment.apply { reviewsAdapter.submitData(viewLifecycleOwner.lifecycle, value) }
        }
    }

    // Shows the empty-review message only while there are no reviews.
    private class EmptyReviewCollector(private val fragment: DesignerReviewListFragment) : FlowCollector<ReviewSearchResult> {
        override suspend fun emit(value: ReviewSearchResult) {
            // A first component above zero clears the message; otherwise one message row is shown,
            // so a result with 0 reviews yields a single empty-message item.
            fragment.reviewEmptyMessageAdapter.submitList(
                if (value.component1() > 0) emptyList() else listOf(
                    DesignerContentsEmptyMessageItem(
                        fragment.getString(StringIds.messageEmptyReview)
                    )
                )
            )
        }
    }

    /**
     * A callable form of the review menu callback that passes the chosen label and the action's
     * review to handleReviewMoreAction.
     */
    private class NavigationItemHandler(
        private val fragment: DesignerReviewListFragment,
        private val action: DesignerDetailAction.ReviewDetailAction
    ) : (String) -> Unit {
        override fun invoke(item: String) {
            fragment.handleReviewMoreAction(item, action.review)
        }
    }

    /**
     * A callable form of the sort callback that passes the sort type to the view model and also
     * replaces the header row with one showing the chosen type and the given sort options.
     */
    private class SortTypeHandler(
        private val fragment: DesignerReviewListFragment,
        private val reviewSortTypes: List<ReviewSortType>
    ) : (ReviewSortType) -> Unit {
        override fun invoke(sortType: ReviewSortType) {
            fragment.reviewListViewModel.onSortOptionSelected(sortType)
            fragment.reviewTitleAdapter.submitList(listOf(ReviewHeaderItem(sortType, reviewSortTypes)))
        }
    }
}

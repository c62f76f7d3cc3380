/*
 * Shows a shop's review tab as one RecyclerView whose ConcatAdapter stacks the sections in order:
 * placeholder, score summary, divider, review header, category tabs, photo reviews, designer and
 * photo filter row, placeholder, paged reviews and an empty message. The adapters are built in
 * onCreate, and onViewCreated attaches them and wires the observers. The first shop info from the
 * parent's shared view model starts the review load. The screen's own view model then fills each
 * section through LiveData and flows, and turns taps into navigation actions that this fragment
 * turns into dialogs or screen changes.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsEmptyMessageItem
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.common.ReviewDialogs
import com.kakao.beauty.taldanor.ui.shop.detail.common.ShopContentsEmptyMessageAdapter
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import ui.productcategory.ProductListItem
import ui.productcategory.ProductTabAdapter
import app.divider.ui.CommonDividerAdapter
import app.divider.ui.CommonDividerItem
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.ShopReviewListBinding
import resources2.EventObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model2.ShopDetail
import app.br.AppDirections
import app.navigation.AppPage
import app.photo.adapters.PhotoReviewListItem
import app.photo.adapters.PhotoReviewMixedAdapter
import app.review.ui.PagingReviewAdapter
import app.review.ui.ReviewFilterAdapter
import app.review.ui.ReviewFilterAdapter2
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewFilterViewHolder
import app.review.ui2.ShopReviewSummaryAdapter
import app.review.ui2.ShopReviewSummaryInfoItem
import app.ui.tab.TabStyles

@AndroidEntryPoint
class ShopReviewListFragment : Hilt_ShopReviewListFragment() {

    /**
     * Set in onCreateView; besides the root view it also carries the floating copy of the filter
     * row through setSortOption.
     */
    private lateinit var viewDataBinding: ShopReviewListBinding

    private lateinit var tabLayout: TabLayout

    /**
     * Header container above the list that the scroll listener shows as a floating filter while
     * the in-list filter rows are out of full view.
     */
    private lateinit var filterFrameLayout: View

    private lateinit var recyclerView: RecyclerView

    /**
     * Built once in setUpAdapters during onCreate, so it must exist before onViewCreated attaches
     * it to the RecyclerView.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private val shopReviewListViewModel: ShopReviewListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so shop info, author-block results and refresh events are
     * shared with the enclosing shop detail screen.
     */
    private val shopDetailViewModel: ShopDetailViewModel by viewModels({ requireParentFragment() })

    private val analyticsPage = AppPage.ShopPage.ShopDetailReviewListPage
    /**
     * Stays null until the first shopInfo emission and is never replaced after that; while it is
     * null, onPause and onResume log nothing.
     */
    private var shopDetail: ShopDetail? = null

    private lateinit var reviewSummeryInfoAdapter: ShopReviewSummaryAdapter

    private lateinit var photoReviewsAdapter: PhotoReviewMixedAdapter

    private lateinit var reviewTitleAdapter: ReviewFilterAdapter2

    private lateinit var categoryFilterAdapter: ProductTabAdapter

    private lateinit var designerFilterAdapter: ReviewFilterAdapter

    private lateinit var reviewsAdapter: PagingReviewAdapter

    private lateinit var reviewEmptyMessageAdapter: ShopContentsEmptyMessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created before any view exists and live as long as the fragment, so a
        // recreated view reattaches the same adapters and their current lists.
        setUpAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout id comes from ShopDetailLayouts and is inflated without attaching to the
        // container, which the fragment manager adds itself.
        viewDataBinding = ShopReviewListBinding.bind(
            inflater.inflate(
                ShopDetailLayouts.shopReviewList,
                container,
                false
            )
        )
        // Binding expressions that read the view model's LiveData follow the view's lifecycle, not
        // the fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setViewModel(shopReviewListViewModel)

        setMessageEvents(shopReviewListViewModel.messages)

        recyclerView = viewDataBinding.reviewList
        filterFrameLayout = viewDataBinding.headerContainer
        tabLayout = viewDataBinding.reviewTabLayout

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Screen usage is logged only once the shop detail has been received.
        if (shopDetail != null) {
            TaldanorAnalytics.logScreenUsage(this, analyticsPage)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the detail arrives after the fragment is already resumed, observeShopDetail logs
        // the view instead, so the event is still sent.
        shopDetail?.let {
            TaldanorAnalytics.logShopDetailView(this, analyticsPage, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.let { simpleItemAnimator ->
            simpleItemAnimator.changeDuration = 0
            simpleItemAnimator.addDuration = 0
            simpleItemAnimator.removeDuration = 0
            simpleItemAnimator.moveDuration = 0
        }

        recyclerView.adapter = concatAdapter

        // Clearing first leaves this listener as the only one that toggles the floating filter.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val isCategoryAdapterItemCountGreaterThanZero = categoryFilterAdapter.itemCount > 0
                // For example, if the category row has one item and the last fully visible
                // position is 3, isFilterItemVisible returns true and the floating header is
                // hidden; with no category items it stays hidden whatever the scroll position.
                val shouldShowFilter = isCategoryAdapterItemCountGreaterThanZero && !isFilterItemVisible(recyclerView)

                filterFrameLayout.visibility = if (shouldShowFilter) View.VISIBLE else View.GONE
            }
        })

        observeShopDetail()
        // observeShopReviews is called with each non-null view lifecycle owner, so its collectors
        // and observers are tied to the view that is current.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            observeShopReviews(it)
        })
        observeNavigation()
    }

    override fun onRefresh() {
        // The null-safe chain is false only when a LinearLayoutManager reports position 0. A
        // position of 5, an empty list (-1) or another layout manager all lead to
        // scrollToPosition(0).
        if ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let { it != 0 } != false) {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun observeShopDetail() {
        shopDetailViewModel.shopInfo.observe(viewLifecycleOwner, Observer { detail ->
            if (shopDetail == null) {
                shopDetail = detail
                if (isResumed) {
                    TaldanorAnalytics.logShopDetailView(this, analyticsPage, detail)
                }
            }
            // Reviews are requested only while the summary section is still empty, so repeated
            // shop info emissions after the first load do not reload the list.
            if (reviewSummeryInfoAdapter.itemCount <= 0) {
                shopReviewListViewModel.updateShopReviews(detail)
            }
        })
    }

    private fun observeShopReviews(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED, are cancelled on stop
            // and restart on the next start; collectLatest drops work for a value once a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The lifecycle overload lets the paging adapter stop its own work when the
                    // view lifecycle ends.
                    shopReviewListViewModel.pagedReviews.collectLatest { pagingData ->
                        reviewsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                    }
                }
                // Each load result sets the view model's filters, which come back as a search
                // result for the designer filter row and the empty message.
                launch {
                    shopReviewListViewModel.reviewUpdates.collectLatest { shopReviewListViewModel.onReviewResult(it) }
                }
                launch {
                    // Every search result rebuilds the designer filter row, the floating copy in
                    // the binding and the empty message.
                    shopReviewListViewModel.reviewFlowState.collectLatest { updateDesignerFilter(it) }
                }
            }
        }
        // The summary section holds at most one item, built from the event's score, review count
        // and ratings.
        shopReviewListViewModel.reviewSummaryState.observe(viewLifecycleOwner, EventObserver { (score, reviewCount, ratings) ->
            reviewSummeryInfoAdapter.submitList(listOf(ShopReviewSummaryInfoItem(score, reviewCount, ratings)))
        })
        // A non-empty photo list becomes a single "More" item with its total count; an empty list
        // collapses the section to no rows.
        shopReviewListViewModel.photoReviewsState.observe(viewLifecycleOwner, EventObserver { (photoReviews, totalCount) ->
            val items = if (photoReviews.isNotEmpty()) {
                listOf(PhotoReviewListItem.More(photoReviews, totalCount))
            } else {
                emptyList()
            }
            photoReviewsAdapter.submitList(items)
        })
        // The header item also stays in this LiveData, where the sort dialog later reads its sort
        // types.
        shopReviewListViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { reviewHeaderItem ->
            reviewTitleAdapter.submitList(listOf(reviewHeaderItem))
        })
        // The same categories and selection update both the in-list tab row and the floating
        // TabLayout, so the two stay in step.
        shopReviewListViewModel.categoriesState.observe(viewLifecycleOwner, Observer { (productCategories, currentProductCategory) ->
            updateCategoryFilter(productCategories, currentProductCategory)
            updateCategoryTabs(productCategories, currentProductCategory)
        })
        shopReviewListViewModel.recommendState.observe(viewLifecycleOwner, EventObserver { recommendReview ->
            val position = reviewsAdapter.snapshot().items.indexOfFirst { it.id == recommendReview.id }
            if (position < 0) {
                return@EventObserver
            }

            reviewsAdapter.notifyItemChanged(position, recommendReview)
        })
        // After blocking or unblocking an author, the photo reviews are reloaded and that author's
        // rows are marked or unmarked. The parent is then told that reviews changed through an
        // empty result bundle.
        shopDetailViewModel.reviewAuthorBlocked.observe(viewLifecycleOwner, EventObserver { (targetId, isBlocked) ->
            shopReviewListViewModel.reloadShopPhotoReviews()
            if (isBlocked) {
                reviewsAdapter.highlightAuthorReviews(targetId)
            } else {
                reviewsAdapter.unhighlightAuthorReviews(targetId)
            }
            parentFragment?.setFragmentResult("REQUEST_KEY_SHOP_REVIEW_UPDATED", Bundle())
        })
        // A shop refresh reloads both the photo reviews and the paged list, then sends the parent
        // the same review-updated result.
        shopDetailViewModel.shopRefresh.observe(viewLifecycleOwner, EventObserver {
            shopReviewListViewModel.reloadShopPhotoReviews()
            shopReviewListViewModel.loadShopReviews()
            parentFragment?.setFragmentResult("REQUEST_KEY_SHOP_REVIEW_UPDATED", Bundle())
        })
    }

    private fun observeNavigation() {
        // Each action is mapped to a dialog or a navigation call; any action not listed falls to
        // the else branch and does nothing.
        shopReviewListViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is ShopDetailAction.Dismiss -> showReviewPolicy()
                is ShopDetailAction.PhotoReviewList -> findNavController().navigate(
                    AppDirections.createPhotoReviewFragment(
                        action.photoReviews.toTypedArray(),
                        action.position
                    )
                )
                is ShopDetailAction.ProductList -> findNavController().navigate(
                    AppDirections.createPhotoReviewListFragment(
                        action.shopId,
                        action.totalCount,
                        sort = action.sort,
                        category = action.category ?: ProductCategory.UNKNOWN
                    )
                )
                is ShopDetailAction.PhotoReviewDetail -> findNavController().navigate(
                    AppDirections.createPagedPhotoReviewFragment(
                        action.shopId,
                        action.position,
                        action.totalCount,
                        action.photoReview,
                        sort = action.sort,
                        category = action.productCategory
                    )
                )
                is ShopDetailAction.DesignerList -> showDesignerFilter(
                    action.designers,
                    action.currentDesignerIndex,
                    action.serviceType
                )
                is ShopDetailAction.DesignerInfo -> findNavController().navigate(
                    AppDirections.createDesignerDetailFragment(designerId = action.designerId)
                )
                is ShopDetailAction.MenuDetail -> findNavController().navigate(
                    AppDirections.createMenuFragment(menuId = action.menuId)
                )
                is ShopDetailAction.ReviewDetail -> ReviewDialogs.showReviewMoreMenu(this, action.review) { item ->
                    navigateToReviewMoreAction(item, action.review)
                }
                is ShopDetailAction.ReviewReply2 -> findNavController().navigate(
                    AppDirections.createReplyReportActivity(action.reviewId, replyId = action.replyId)
                )
                is ShopDetailAction.ReviewSortSelection -> {
                    // The sort dialog lists the sort types of the latest review header without
                    // consuming that event; with no header it is empty.
                    val sortOptions = shopReviewListViewModel.navigationEvent.value?.peekContent()?.reviewSortTypes ?: emptyList()
                    ReviewDialogs.showReviewSortTypeDialog(this, sortOptions, action.reviewSortType) { selected ->
                        shopReviewListViewModel.onSortTypeSelected(selected)
                    }
                }
                is ShopDetailAction.PhotoReviewFilter -> {
                    // The photo-only state is flipped from the action's value. The new item goes
                    // both into the in-list row and into the binding, so the floating filter shows
                    // the same state. executePendingBindings applies it immediately.
                    val designerFilter = designerFilterAdapter.currentList.firstOrNull()?.copy(isPhotoReviewFilter = !action.isPhotoReviewFilter) ?: return@EventObserver
                    designerFilterAdapter.submitList(listOf(designerFilter))
                    viewDataBinding.setSortOption(designerFilter)
                    viewDataBinding.executePendingBindings()
                }
                else -> Unit
            }
        })
    }

    /**
     * The chosen menu text is compared with the localized menu strings, and text matching none of
     * them does nothing. Delete and block ask for confirmation first and then go through the
     * shared view model, whose block result returns through reviewAuthorBlocked.
     */
    private fun navigateToReviewMoreAction(item: String, review: Review) {
        when (item) {
            getString(R.string.review_menu_delete) -> ReviewDialogs.showDeleteDialog(this) {
                shopDetailViewModel.deleteReview(review)
            }
            getString(R.string.review_menu_block) -> ReviewDialogs.showBlockDialog(this) {
                shopDetailViewModel.blockReviewAuthor(review.authorId)
            }
            getString(R.string.review_menu_report) -> findNavController().navigate(
                AppDirections.createReviewReportActivity(review.id, shopId = review.shopId)
            )
            getString(R.string.review_menu_edit) -> findNavController().navigate(
                AppDirections.createReviewDetailFragment(review.reservationId)
            )
        }
    }

    private fun updateCategoryTabs(
        productCategories: List<ProductCategory>,
        currentProductCategory: ProductCategory,
    ) {
        // Tabs are built only once. Later calls only move the selection, for example to index 2
        // when the current category is third in the list, and ignore categories that are not in
        // the list.
        if (tabLayout.tabCount > 0) {
            val indexOfProductCategory = productCategories.indexOf(currentProductCategory)
            if (indexOfProductCategory >= 0 && tabLayout.getTabAt(indexOfProductCategory)?.isSelected != true) {
                tabLayout.getTabAt(indexOfProductCategory)?.select()
            }
            return
        }

        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        // The style listener is added before the tabs, so it also applies to the first tab that
        // TabLayout selects by itself when tabs are added.
        tabLayout.addOnTabSelectedListener(TabStyles.defaultTabStyle)

        for (category in productCategories) {
            val tab = tabLayout.newTab()
            tab.tag = category
            // A category with no label resource is shown with the "all" string.
            tab.text = getString(category.categoryLabelRes ?: R.string.all)
            tabLayout.addTab(tab)
        }

        // select the saved category's tab unless it is the first one
        val selectedIndex = productCategories.indexOf(currentProductCategory)
        // TabLayout selects the first added tab itself, so only a later index needs an explicit
        // select. This runs before the loading listener is attached, so restoring the selection
        // starts no reload.
        if (selectedIndex > 0 && tabLayout.getTabAt(selectedIndex)?.isSelected != true) {
            tabLayout.getTabAt(selectedIndex)?.select()
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val productCategory = tab.tag as? ProductCategory
                // Selections made while the tab layout or one of its parents is hidden, such as
                // syncing the selection from categoriesState, do not reload reviews.
                if (tabLayout.isShown) {
                    shopReviewListViewModel.loadShopReviews(productCategory = productCategory)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun showReviewPolicy() {
        // The policy body is inflated without a parent, because the dialog places it as its
        // contents.
        val dialogFragmentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_review_policy,
            null,
            false
        )

        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.review_policy))
            .setContents(dialogFragmentView)
            .build()
            .show(childFragmentManager, "shop_review_policy_dialog")
    }

    private fun showDesignerFilter(
        designers: List<Designer>,
        selectedDesignerIndex: Int,
        serviceType: ServiceType,
    ) {
        // The first row is the "all" label, chosen by service type, followed by the designer
        // nicknames in the given order.
        var designerNames = listOf(
            getString(
                when (serviceType) {
                    ServiceType.ESTHETIC -> R.string.all_esthetic_designers
                    else -> R.string.all_designers
                }
            )
        )

        designerNames = designerNames.plus(designers.map { designer -> designer.nickName })

        // Rows are shifted by one for the "all" entry: a designer index of 2 selects row 3, and -1
        // selects row 0.
        val selectedItem = if (selectedDesignerIndex >= 0) selectedDesignerIndex + 1 else 0

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(getString(R.string.message_select_designer))
            .setItems(designerNames, selectedItem, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                // The "all designers" row matches no designer and loads with designer id 0.
                override fun onItemSelected(item: String) {
                    // The choice is matched by nickname, so if two designers share a nickname the
                    // first one's id is used.
                    shopReviewListViewModel.loadShopReviews(designerId = designers.find { it.nickName == item }?.id ?: 0L)
                }
            })
            .build()
            .show(childFragmentManager, "designer_filter_dialog")
    }

    private fun updateCategoryFilter(
        productCategories: List<ProductCategory>,
        currentProductCategory: ProductCategory,
    ) {
        val tabListItem = ProductListItem.Tab(
            productCategories,
            currentProductCategory
        )

        // When a tab row is already present it is replaced in place, and the change notice is
        // posted to a later frame so it is not sent while the RecyclerView may be scrolling or
        // laying out.
        if (categoryFilterAdapter.itemCount > 0) {
            val foundPosition = categoryFilterAdapter.currentList.indexOfFirst { item -> item is ProductListItem.Tab }
            if (foundPosition >= 0) {
                categoryFilterAdapter.putItem(foundPosition, tabListItem)
                recyclerView.post { categoryFilterAdapter.notifyItemChanged(foundPosition, tabListItem) }
            }
        } else {
            // With no row yet, the tab item becomes the row's only item.
            categoryFilterAdapter.submitList(listOf(tabListItem))
        }
    }

    private fun updateDesignerFilter(result: ReviewSearchResult) {
        // The current photo-only state is kept when another designer is chosen. With no row yet it
        // starts off.
        val isPhotoReviewFilter = if (designerFilterAdapter.currentList.isNotEmpty()) {
            designerFilterAdapter.currentList.first().isPhotoReviewFilter
        } else {
            false
        }
        // The designer part shows the result's total count as text, together with the filtered
        // designer and whether the designer filter is used.
        val designerFilter = ReviewFilterItem(
            isPhotoReviewFilter,
            ReviewFilterItem.Designer(result.totalCount.toString(), result.filteredDesigner, result.useDesignerFilter)
        )
        designerFilterAdapter.submitList(listOf(designerFilter))
        viewDataBinding.setSortOption(designerFilter)
        viewDataBinding.executePendingBindings()
        // The empty-review message appears only when totalCount is zero or less.
        reviewEmptyMessageAdapter.submitList(
            if (result.totalCount > 0) listOf()
            else listOf(ShopContentsEmptyMessageItem(getString(R.string.message_empty_review)))
        )
    }

    // True while the rows above the designer filter, or a filter row itself, are fully visible.
    private fun isFilterItemVisible(recyclerView: RecyclerView): Boolean {
        // The loop test is safe when nothing is fully visible: both positions are then -1, and no
        // view holder exists at -1.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // This is the designer filter's index among the adapters, which is 6 in the order built by
        // setUpAdapters. It is compared with item positions, so a last fully visible position from
        // 1 to 5 returns true.
        val designerFilterIndex = concatAdapter.adapters.indexOfFirst { it is ReviewFilterAdapter }
        if (lastPosition in 1 until designerFilterIndex) {
            return true
        }
        if (firstPosition <= lastPosition) {
            // Otherwise the method returns true if any fully visible row is a review filter view
            // holder.
            for (position in firstPosition..lastPosition) {
                if (recyclerView.findViewHolderForLayoutPosition(position) is ReviewFilterViewHolder) {
                    return true
                }
            }
        }
        return false
    }

    private fun setUpAdapters() {
        val configBuilder = ConcatAdapter.Config.Builder()
        // Isolated view types keep each child adapter's view type ids separate, so two adapters
        // may use the same ids without mixing up view holders.
        configBuilder.setIsolateViewTypes(true)

        reviewSummeryInfoAdapter = ShopReviewSummaryAdapter(shopReviewListViewModel)
        photoReviewsAdapter = PhotoReviewMixedAdapter(shopReviewListViewModel)
        reviewTitleAdapter = ReviewFilterAdapter2(shopReviewListViewModel)
        categoryFilterAdapter = ProductTabAdapter(shopReviewListViewModel)
        designerFilterAdapter = ReviewFilterAdapter(shopReviewListViewModel)
        reviewsAdapter = PagingReviewAdapter(shopReviewListViewModel)
        reviewEmptyMessageAdapter = ShopContentsEmptyMessageAdapter()

        // The order of the sections here is the list order that isFilterItemVisible relies on when
        // it finds the designer filter's index.
        concatAdapter = ConcatAdapter(
            configBuilder.build(),

            // placeholder
            PlaceholderAdapter().apply {
                submitList(listOf(PlaceholderItem.Default))
            },

            // reviews summery info
            reviewSummeryInfoAdapter,

            // thick divider
            CommonDividerAdapter().apply {
                // A single divider row with height 6 in the divider color separates the summary
                // from the review sections.
                submitList(
                    listOf(
                        CommonDividerItem.HeightColor(
                            6,
                            R.color.divider
                        )
                    )
                )
            },

            // review title
            reviewTitleAdapter,

            // category filter
            categoryFilterAdapter,

            // photo reviews
            photoReviewsAdapter,

            // designer filter
            designerFilterAdapter,

            // placeholder
            PlaceholderAdapter().apply {
                submitList(listOf(PlaceholderItem.Default))
            },

            // reviews
            reviewsAdapter,

            // empty message
            reviewEmptyMessageAdapter
        )
    }
}

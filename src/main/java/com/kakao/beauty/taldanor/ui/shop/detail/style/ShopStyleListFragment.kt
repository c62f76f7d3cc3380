/*
 * Shows a shop's styles as a paged grid with filter tabs, inside a parent shop-detail fragment.
 * The parent-scoped ShopDetailViewModel supplies the shop, which starts the first load once. The
 * list view model's filterItems builds the tabs, and picking a tab reloads with a new filter. Each
 * reload swaps in a placeholder adapter until the paging adapter's refresh finishes. A result from
 * the style feed reloads at a given page and scrolls back to the style last shown there.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.style

import res.ids.common.LoadingAdapter
import res.ids.common.StyleLoadingItem
import res.ids.common.StylePagingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.shop.detail.DetailDimenIds
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIntegers
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailViewModel
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.ShopStyleListBinding
import decoration.GridSpacingDecoration
import resources2.EventObserver
import kotlin.properties.Delegates
import app.model2.ShopDetail
import app.br.AppDirections
import app.navigation.AppPage
import app.ui.tab.TabStyles

@AndroidEntryPoint
class ShopStyleListFragment : Hilt_ShopStyleListFragment() {
    private val viewModel: ShopStyleListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this reads the same shopInfo the parent fragment loads.
     */
    private val detailViewModel: ShopDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var viewDataBinding: ShopStyleListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var styleEmptyMessageView: TextView
    private lateinit var styleAdapter: StylePagingAdapter
    private lateinit var styleLoadingAdapter: LoadingAdapter
    /**
     * Set from the first shopInfo only. While it is null, no analytics are logged and no styles
     * are loaded.
     */
    private var shopDetail: ShopDetail? = null
    private val analyticsScreen = AppPage.ShopPage.ShopDetailStyleListPage
    /**
     * -1 means no style to restore. It is set from the feed result and cleared after one scroll
     * attempt.
     */
    private var selectedStyleId: Long = -1L
    /**
     * True between a refresh Loading and the next NotLoading. A NotLoading state that was not
     * preceded by Loading leaves the adapters as they are.
     */
    private var firstPageLoading = false

    /**
     * Reacts only to a non-null value that differs from the old one. Selecting the same item again
     * does not refetch.
     */
    private var styleType: ShopStyleListItem? by Delegates.observable<ShopStyleListItem?>(null) { _, old, value ->
        if (value != null && value != old) {
            // For AllItem both of these are null, which is what gets passed to applyFilter.
            val genderType = (value as? ShopStyleListItem.GenderType)?.gender
            val categoryType = (value as? ShopStyleListItem.ProductType)?.category

            setLoadingVisible(true)
            viewModel.applyFilter(genderType, categoryType)
        }
    }

    private fun setEmptyMessageVisible(visibility: Boolean) {
        styleEmptyMessageView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    // Swaps in placeholder items while the style list is being reloaded.
    private fun setLoadingVisible(visibility: Boolean) {
        if (visibility) {
            // The range 0..count is inclusive, so it makes count + 1 placeholders: a count of 6
            // gives items 0 through 6.
            val count = resources.getInteger(ShopDetailIntegers.loadingItemCount)
            styleEmptyMessageView.visibility = View.GONE
            // Clearing the paging data first makes itemCount read 0 until the new pages arrive.
            styleAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            recyclerView.adapter = styleLoadingAdapter
            styleLoadingAdapter.submitList((0..count).map { StyleLoadingItem(it) })
        } else {
            styleLoadingAdapter.submitList(emptyList())
            recyclerView.adapter = styleAdapter
        }
    }

    private fun registerFragmentResultListener() {
        // Registered through the parent fragment, so it gets the feed's result when the user comes
        // back. The page index becomes the starting page of the reload.
        parentFragment?.setFragmentResultListener("REQUEST_KEY_STYLE_FEED_LAST_VISIBILITY_INFO") { _, bundle ->
            val id = bundle.getLong("RESULT_KEY_STYLE_ID")
            val position = bundle.getInt("RESULT_KEY_PAGE_INDEX")
            selectedStyleId = id
            setLoadingVisible(true)
            viewModel.loadStylesPage(position)
        }
    }

    private fun setupRecyclerView() {

        val spacing = resources.getDimension(DetailDimenIds.spacing).toInt()
        recyclerView.addItemDecoration(
            GridSpacingDecoration(resources.getInteger(ShopDetailIntegers.spanCount), spacing, false)
        )

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With all durations at zero, item changes and the adapter swaps show at once, with no
            // animation.
            this.changeDuration = 0
            this.addDuration = 0
            this.removeDuration = 0
            this.moveDuration = 0
        }

        // Restores the scroll position once the first item is attached.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Placeholder children are skipped. Removes itself first so the scroll restore
                // runs only on the first attached style child, not on every later bind.
                if (recyclerView.adapter !== styleAdapter) return
                recyclerView.removeOnChildAttachStateChangeListener(this)
                scrollToSelectedStyle()
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })

        // The attach listener above compares against this exact instance, so placeholder children
        // are ignored.
        recyclerView.adapter = styleAdapter
    }

    private fun setupAdapters() {
        styleAdapter = StylePagingAdapter(viewModel)
        styleLoadingAdapter = LoadingAdapter()
        // Watches the source's refresh state, so appends do not toggle the placeholder adapter or
        // the empty message.
        styleAdapter.addLoadStateListener {
            when (val refresh = it.source.refresh) {
                is LoadState.Error -> refresh.error?.let { throwable -> handleError(throwable) }
                is LoadState.Loading -> firstPageLoading = true
                // The shop source gives no first-page count: the end of a first-page load ends the
                // placeholder state, and an empty first page shows the empty message.
                is LoadState.NotLoading -> if (firstPageLoading) {
                    firstPageLoading = false
                    setLoadingVisible(false)
                    setEmptyMessageVisible(styleAdapter.itemCount == 0)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated, then bound, so binding variables can be set. The view lifecycle as owner stops
        // LiveData bindings when the view is destroyed.
        val root = inflater.inflate(ShopDetailLayouts.shopStyleList, container, false)
        viewDataBinding = ShopStyleListBinding.bind(root).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ShopStyleListFragment.viewModel
        }
        setMessageEvents(viewModel.messages)
        tabLayout = viewDataBinding.shopLanveMexGridTabLayout
        recyclerView = viewDataBinding.shopLanveMexGridRecyclerView
        styleEmptyMessageView = viewDataBinding.shopLanveMexGridEmptyMessage
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, before any view exists. The adapters and their
        // paging data outlive view recreation, which is why observeShopDetail checks the snapshot
        // before loading.
        setupAdapters()
    }

    override fun onPause() {
        super.onPause()
        // Screen usage is logged only once a shop is known.
        if (shopDetail != null) TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
    }

    override fun onResume() {
        super.onResume()
        // When shopInfo arrives first while resumed, the observer logs instead. This covers both
        // orders with one log per resume.
        shopDetail?.let { TaldanorAnalytics.logShopDetailView(this, analyticsScreen, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeShopDetail()
        observeStylePhotos()
        observeNavigation()
        registerFragmentResultListener()
    }

    // Scrolls back to the style last shown in the feed, if any.
    private fun scrollToSelectedStyle() {
        if (selectedStyleId <= -1L) return

        // Posted so the lookup runs after the current layout pass, when the snapshot matches what
        // is shown.
        recyclerView.post {
            // Snapshot entries can be null, so the safe call skips them.
            val position = styleAdapter.snapshot().indexOfFirst { it?.id == selectedStyleId }
            if (position >= 0) {
                (recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
            // Cleared even when the style is not found, so later loads do not jump.
            selectedStyleId = -1L
        }
    }

    private fun observeNavigation() {
        viewModel.styles2.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ShopDetailAction.ShopIdDetail -> {
                    findNavController().navigate(AppDirections.createShopFragment(it.shopId))
                }

                is ShopDetailAction.StyleDetail -> {
                    // The feed opens at a page, not an item. For example, index 7 with columnCount
                    // 3 gives pageIndex 2.
                    val columnCount = resources.getInteger(ShopDetailIntegers.columnCount)
                    findNavController().navigate(
                        AppDirections.createShopStyleFeedFragment(
                            shopId = it.shopId,
                            serviceType = it.serviceType,
                            gender = it.gender?.name,
                            category = it.category?.name,
                            pageIndex = it.index / columnCount,
                            styleId = it.styleId
                        )
                    )
                }

                else -> Unit
            }
        })
    }

    private fun observeShopDetail() {
        detailViewModel.shopInfo.observe(viewLifecycleOwner) {
            if (shopDetail == null) {
                shopDetail = it
                if (isResumed) TaldanorAnalytics.logShopDetailView(this, analyticsScreen, it)
                // Skips the load when the adapter already holds styles, for example after the view
                // is recreated from the back stack.
                if (styleAdapter.snapshot().isEmpty()) {
                    viewModel.loadShopStyles(
                        it.id,
                        it.serviceType,
                        resources.getInteger(ShopDetailIntegers.columnCount)
                    )
                }
            }
        }
    }

    private fun observeStylePhotos() {
        viewModel.filterItems.observe(viewLifecycleOwner) {
            setupTabs(it)
        }

        viewModel.styles.observe(viewLifecycleOwner, EventObserver {
            styleAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        })

    }

    private fun setupTabs(data: List<ShopStyleListItem>) {
        with(tabLayout) {
            // Tabs are rebuilt on each filterItems emission. Clearing listeners first prevents
            // duplicate handlers from piling up.
            removeAllTabs()
            clearOnTabSelectedListeners()

            addOnTabSelectedListener(TabStyles.defaultTabStyle)
            data.forEach {
                newTab().apply {
                    tag = it
                    text = getCategoryTitle(it)
                    addTab(this)
                }
            }
            // The tab is selected before the handler below is attached, so this selection neither
            // changes styleType nor reloads. An item that is not in the list gives -1, and
            // getTabAt returns null for it, so no tab is selected.
            val position = data.indexOf(styleType ?: data.first())
            getTabAt(position)?.select()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Tapping the current tab scrolls back to the top instead of reloading.
                    onRefresh()
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Assigning styleType runs the observable above, which shows the placeholders
                    // and applies the filter.
                    styleType = tab.tag as? ShopStyleListItem
                }
            })
        }
    }

    override fun onRefresh() {
        // GridLayoutManager extends LinearLayoutManager, so the grid is covered by this check.
        // Scrolling is skipped when the first item is already at the top.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == 0) return
        }

        recyclerView.scrollToPosition(0)
    }

    /**
     * Product categories other than nail care and pedicure all share the "other" label.
     */
    private fun getCategoryTitle(item: ShopStyleListItem): String {
        return getString(
            when (item) {
                is ShopStyleListItem.ProductType -> {
                    when (item.category) {
                        ProductCategory.NAILCARE -> ShopDetailStrings.nailCare
                        ProductCategory.PEDICURE -> ShopDetailStrings.pedicure
                        else -> ShopDetailStrings.other
                    }
                }

                is ShopStyleListItem.GenderType -> {
                    when (item.gender) {
                        Gender.MALE -> ShopDetailStrings.male
                        Gender.FEMALE -> ShopDetailStrings.female
                    }
                }

                is ShopStyleListItem.AllItem -> {
                    ShopDetailStrings.all
                }
            }
        )
    }

}

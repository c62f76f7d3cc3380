/*
 * Shows a shop's detail screen: a collapsing app bar with an intro image strip, a tab bar, and a
 * pager of tab pages. Arguments are handed to the view model once the fragment is created. The
 * view model's live data then builds the tabs, fills the photo and review list, moves the image
 * indicator, selects tabs and reports shares. While the fragment is resumed, app bar offset
 * changes decide whether the toolbar counts as collapsed. The view references are lateinit and set
 * in onCreateView, so every later callback depends on that step having run first.
 */
package com.kakao.beauty.taldanor.ui.shopdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import resources2.EventObserver
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailBinding
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultLoadingDialogFragment
import com.kakao.beauty.taldanor.ui.widget.scroll.attachSnapOnScrollListener
import com.kakao.beauty.taldanor.ui.widget.scrollPercent
import com.kakao.beauty.taldanor.ui.widget.tab.TabPagerSyncListener
import com.kakao.beauty.taldanor.ui.widget.tab.TabScrollListener
import com.kakao.beauty.taldanor.ui.widget.tab.TabSelectedLogger
import com.kakao.beauty.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

/**
 * Acts as the ShopDetailCallbacks for its tab pages and as the app bar's offset listener, both
 * through this one instance.
 */
@AndroidEntryPoint
class ShopDetailFragment : Hilt_ShopDetailFragment(),
    ShopDetailCallbacks,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Scoped to this fragment, so it survives view recreation while the fragment instance lives.
     */
    private val viewModel: ShopDetailViewModel by viewModels()

    private lateinit var viewDataBinding: ShopDetailBinding

    private lateinit var shopPhotoReviewAdapter: ShopPhotoReviewAdapter

    private lateinit var introImageIndicatorGuideline: Guideline

    private lateinit var tabLayout: TabLayout

    private lateinit var toolbar: Toolbar

    private lateinit var toolbarBackgroundOverlay: View

    private lateinit var appBarLayout: AppBarLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var viewPager: ViewPager2

    /**
     * Calls updateCollapsed only when the value actually flips, so repeated offset events with the
     * same state do no extra work.
     */
    private var isCollapsed by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            updateCollapsed(newValue, false)
        }
    }

    private lateinit var statusBar: View

    private lateinit var toolbarTitleTextView: TextView

    private lateinit var shopDetailPagerAdapter: ShopDetailPagerAdapter


    // invoked when the first tab gets selected
    override var onTopScrollEvent: () -> Unit = {}


    /**
     * Placed in init, so the load runs once per fragment instance rather than once per view. If
     * arguments are missing or ShopDetailArgs.from returns null, nothing is loaded.
     */
    init {
        // 파라미터 -> ViewModel 사이에 다리 놔줌
        lifecycleScope.launchWhenCreated {
            arguments?.let {
                ShopDetailArgs.from(it)?.let { args ->
                    viewModel.loadData(args.shopId, args.position, args.crmId)
                }
            }
        }
    }


    /**
     * Selection goes through the view model rather than straight to tabLayout, so the same
     * scrollToPosition observer handles every tab change.
     */
    override fun scrollToTab(position: Int, smoothScroll: Boolean) {
        // The view model answers with the scrollToPosition event, which the fragment observes to select the
        // tab.
        viewModel.scrollToPosition(position, smoothScroll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.shop_detail,
            container,
            false
        )
        viewDataBinding.viewModel = viewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        bindTitle(viewModel.title)
        bindSubtitle(viewModel.subtitle)
        setupToolbar(viewDataBinding.toolbar)

        // Every lateinit view field is assigned here. onViewCreated, onResume and onOffsetChanged
        // read these fields and would throw if this block did not run first.
        viewDataBinding.apply {
            statusBar = this.statusBar
            appBarLayout = shopDetailAppBarLayout
            tabLayout = shopDetailItemTabLayout
            toolbarBackgroundOverlay = this.toolbarBackgroundOverlay
            toolbarTitleTextView = shopDetailToolbarTitleTextView
            recyclerView = shopDetailIntroImageRecyclerView
            introImageIndicatorGuideline = shopDetailIntroImageIndicator.indicatorPercentGuideline
            toolbar = this.toolbar
            viewPager = shopDetailViewPager
        }

        // Inflate the layout for this fragment
        return viewDataBinding.root
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Collapsed means the toolbar's bottom edge has reached the tab bar's top. For example, a
        // toolbar at y 24 with height 56 ends at 80, so a tab bar at y 200 gives false and one at
        // y 80 or less gives true.
        isCollapsed =
            (toolbar.y + toolbar.height) >= tabLayout.y
        viewModel.setCollapsed(isCollapsed)

        toolbarTitleTextView.visibility = if (isCollapsed) View.VISIBLE else View.GONE

        updateToolbar(isCollapsed)

    }

    /**
     * Removing the listener here mirrors the add in onResume, so offset callbacks arrive only
     * while the fragment is resumed.
     */
    override fun onPause() {
        appBarLayout.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // photo, reviews adapter
        shopPhotoReviewAdapter = ShopPhotoReviewAdapter()

        val loadingFragment =
            DefaultLoadingDialogFragment()


        // This listener only reacts to tabs whose tag is a ShopDetailTab. Tags are set by the
        // mediator in setupTabs, so tabs without a tag are not tracked.
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.tag as? ShopDetailTab)?.let { tab ->
                        viewModel.trackTabClick(tab)
                    }
                }
            },
        )

        // The top system inset pushes the toolbar below the status bar. The overlay grows to cover
        // both, and the status bar view is hidden when the inset is 0.
        viewDataBinding.root.doOnApplyWindowInsets { _, insets, _ ->
            val topInset = insets.systemWindowInsetTop
            // Posting waits for a layout pass, so toolbar.height is measured before it is added to
            // the inset.
            viewDataBinding.root.post {
                toolbar.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                    topMargin = topInset
                }
                toolbarBackgroundOverlay.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                    height =
                        toolbar.height + topInset
                }
                statusBar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    height = topInset
                    statusBar.isVisible = topInset > 0
                    statusBar.requestLayout()
                }
            }
        }

        // intro images -> indicator position
        recyclerView.adapter = shopPhotoReviewAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.attachSnapOnScrollListener()
        // Each scroll sends the strip's scroll percent to the view model. The scrollPercent
        // observer then feeds it back into the guideline, whose percent is a fraction of its
        // parent.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                viewModel.setScrollPercent(recyclerView.scrollPercent())
            }
        })


        /*** live data start ***/

        // tab -> switch on fragment
        viewModel.tabItems.observe(viewLifecycleOwner) { (tabs, shopId) ->
            setupTabs(tabs, shopId)
        }

        // reviews
        viewModel.shopPhotoReviewItems.observe(viewLifecycleOwner) { list ->
            shopPhotoReviewAdapter.submitList(list)
        }

        // intro image indicator
        viewModel.scrollPercent.observe(viewLifecycleOwner) { percent ->
            introImageIndicatorGuideline.setGuidelinePercent(percent)
        }

        // select the tab requested by the view model
        viewModel.scrollToPosition.observe(viewLifecycleOwner,
            EventObserver { (position, _) ->
                tabLayout.selectTab(tabLayout.getTabAt(position))
            })

        // The event's three parts are passed straight to the analytics share tracker.
        viewModel.shareEvent.observe(viewLifecycleOwner,
            EventObserver { (shop, fragment, screen) ->
                AnalyticsTracker.trackShare(fragment, screen, shop)
            })
    }

    private fun setupTabs(tabs: List<ShopDetailTab>, shopId: Long) {

        // A new adapter is built for each tabItems emission, replacing the previous one.
        shopDetailPagerAdapter = ShopDetailPagerAdapter(
            shopId,
            tabs,
            this
        )

        viewPager.apply {
            adapter = shopDetailPagerAdapter
            // A page limit equal to the tab count keeps every page alive once created, so
            // switching tabs does not recreate pages.
            offscreenPageLimit = tabs.size
            // Because swiping is off, the page changes only through tab selection, which
            // TabPagerSyncListener forwards to the pager.
            isUserInputEnabled = false // swipe->off
        }

        tabLayout.addOnTabSelectedListener(TabSelectedLogger.create())

        // Each tab gets its ShopDetailTab as its tag, which the selection listener in
        // onViewCreated reads for tracking.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            // set tag -> track for tab events
            tab.tag = tabs[position]
            tab.text = tabs[position].getTabTitle()
        }.attach()

        tabLayout.addOnTabSelectedListener(TabPagerSyncListener(viewPager))

        // first tab selected -> onTopScrollEvent
        tabLayout.addOnTabSelectedListener(
            TabScrollListener(
                appBarLayout,
                0
            ) { newTabPosition ->
                if (newTabPosition == 0) {
                    // Fires only when the first tab, position 0, becomes selected.
                    onTopScrollEvent.invoke()
                }
            }
        )
    }

    private fun ShopDetailTab.getTabTitle(): String {
        val context = requireContext()
        // The when is used as the return value without an else, so it must cover every
        // ShopDetailTab case. A new case therefore needs a branch here before the code compiles.
        // The Map case formats its own reviewCount into the title.
        return when (this) {
            ShopDetailTab.Overview -> context.getString(R.string.shop_detail_home_tab_item_text)
            ShopDetailTab.Reviews -> context.getString(R.string.shop_detail_menu_tab_item_text)
            ShopDetailTab.Photos -> context.getString(R.string.shop_detail_designer_tab_item_text)
            is ShopDetailTab.Menu -> context.getString(R.string.shop_detail_style_tab_item_text)
            is ShopDetailTab.Map -> context.getString(R.string.format_review_count, reviewCount)
        }
    }
}

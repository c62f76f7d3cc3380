/*
 * Shows a shop's detail screen: a collapsing header above a tab strip whose pages are held by a
 * ViewPager2. Loading starts once the fragment reaches CREATED, with the navigation arguments
 * choosing between the CRM and the regular shop load. The view model's serviceTabs then build the
 * tabs, and shopInfo decides whether the reservation button frame may appear. Each tab selection
 * sets isFirstPageSelected, whose observer toggles the reservation frame, enables the back
 * callback that returns to the first page, and collapses the app bar. Header sizing runs after the
 * first layout pass, and app bar offset changes switch the title, divider, indicator and system
 * bar style.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.shop.detail.designer.ShopDesignerListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopHomeFragment
import com.kakao.beauty.taldanor.ui.shop.detail.menu.ShopMenuListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.review.ShopReviewListFragment
import com.kakao.beauty.taldanor.ui.shop.detail.style.ShopStyleListFragment
import com.kakao.beauty.taldanor.ui.widget.LineIndicatorView
import com.kakao.beauty.model.taldanor.ServiceType
import app.contentmeta.ContentMeta
import app.databinding6.ShopDetailBinding
import app.br.AppDirections
import resources2.EventObserver
import app.ui.tab.TabStyles
import app.analytics2.ShopTabEvents2
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.properties.Delegates
import kotlin.reflect.KClass

/**
 * Implements ShopDetailHost, so child pages can switch pages through openFragment and can listen
 * to closeEvents.
 */
class ShopDetailFragment : Hilt_ShopDetailFragment(), ShopDetailHost {

    private val navArgs: ShopDetailFragmentArgs by navArgs()
    private val detailViewModel: ShopDetailViewModel by viewModels()
    /**
     * Set from shopInfo and combined with the first-page flag in setReservationVisibility, so the
     * frame shows only when both are true.
     */
    private var reservationEnabled: Boolean = false
    private lateinit var viewDataBinding: ShopDetailBinding
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var reservationButtonFrame: View
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var toolbarTitle: TextView
    private lateinit var headerLineIndicator: LineIndicatorView
    private lateinit var tabDivider: View
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    /**
     * Holds the tab key from the arguments until the first setupTabs uses and clears it, so later
     * tab rebuilds open on the first page and not on the requested tab again.
     */
    private var pendingTabKey: String? = null
    /**
     * Kept so a rebuild can detach the previous mediator before a new one is attached to the new
     * tab list.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Emits each time the tab that is already selected is tapped again.
     */
    override val closeEvents: LiveData<Unit>
        get() = tabReselectEvents

    private val tabReselectRelay = MutableLiveData<Unit>()
    private val tabReselectEvents: LiveData<Unit> = tabReselectRelay

    /**
     * Starts disabled and is enabled only while a page other than the first is shown, so back
     * returns to the first page instead of leaving the screen. The page change is posted so it
     * runs after the current back dispatch.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewPager.post {
                viewPager.setCurrentItem(0, false)
            }
        }
    }

    /**
     * The handler runs on every assignment but not for the initial true. Leaving the first page
     * hides the reservation frame, enables the back callback and collapses the app bar.
     * appBarLayout is lateinit, so assignments are only valid after onCreateView.
     */
    private var isFirstPageSelected by Delegates.observable(true) { _, _, selected ->
        setReservationVisibility(selected)
        backPressedCallback.isEnabled = !selected
        if (!selected) {
            appBarLayout.setExpanded(false)
        }
    }

    /**
     * launchWhenCreated waits until the lifecycle reaches CREATED before it reads the navigation
     * arguments. A positive oldCrmShopId takes priority over shopId.
     */
    init {
        lifecycleScope.launchWhenCreated {
            pendingTabKey = navArgs.tab

            if (navArgs.oldCrmShopId > 0) {
                detailViewModel.loadCrmShopData(navArgs.oldCrmShopId)
            } else {
                detailViewModel.loadShopData(navArgs.shopId)
            }
        }
    }

    /**
     * Maps each state subtype to exactly one tab type, for example ReviewCount to ReviewTab.
     * configureTab uses the same pairs in reverse.
     */
    private fun mapCategoryToTabItem(category: ReviewState): ShopDetailTab = when (category) {
        is ReviewState.LoadingState -> ShopDetailTab.HomeTab()
        is ReviewState.ErrorState -> ShopDetailTab.MenuTab()
        is ReviewState.EmptyState -> ShopDetailTab.DesignerTab()
        is ReviewState.HiddenState -> ShopDetailTab.StyleTab()
        is ReviewState.ReviewCount -> ShopDetailTab.ReviewTab()
    }

    /**
     * Any key outside the four listed resolves to the home fragment, so an unknown tab key opens
     * the home page's index.
     */
    private fun findFragmentClass(key: String): KClass<out Fragment> = when (key) {
        "stylers" -> ShopDesignerListFragment::class
        "products" -> ShopMenuListFragment::class
        "styles" -> ShopStyleListFragment::class
        "reviews" -> ShopReviewListFragment::class
        else -> ShopHomeFragment::class
    }

    /**
     * Keeps the order of categories, so tab positions match list positions.
     */
    private fun mapCategories(categories: List<ReviewState>): List<ShopDetailTab> =
        categories.map { category ->
            mapCategoryToTabItem(category)
        }

    /**
     * Each of the four request keys leads to the same call, emitShopSelected, whichever child
     * screen posted the result.
     */
    private fun registerResultListeners() {
        setFragmentResultListener("REQUEST_KEY_MENU_REVIEW_UPDATED") { _, _ ->
            detailViewModel.emitShopSelected()
        }
        setFragmentResultListener("REQUEST_KEY_DESIGNER_REVIEW_UPDATED") { _, _ ->
            detailViewModel.emitShopSelected()
        }
        setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_UPDATED") { _, _ ->
            detailViewModel.emitShopSelected()
        }
        setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_LIST_UPDATED") { _, _ ->
            detailViewModel.emitShopSelected()
        }
    }

    private fun setupTabs(tabs: List<ShopDetailTab>) {
        // A new adapter is built on every rebuild and tied to the view lifecycle. The offscreen
        // limit is one less than the page count, so all pages stay alive; for example, 5 tabs give
        // a limit of 4.
        val adapter = ShopDetailPagerAdapter(this, viewLifecycleOwner.lifecycle, tabs)
        val pageCount = adapter.itemCount
        // With no pending key, the page index is 0.
        val pageIndex = pendingTabKey?.let { key ->
            adapter.indexOfFragment(findFragmentClass(key))
        } ?: 0
        pendingTabKey = null
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = pageCount - 1
        viewPager.isUserInputEnabled = true

        // An index past the end falls back to the first page; for example, index 5 with 4 pages
        // gives 0. Opening on a later page collapses the header without animation.
        val page = if (pageIndex >= pageCount) 0 else pageIndex
        if (page != 0) {
            appBarLayout.setExpanded(false, false)
        }
        selectPage(page)
    }

    private fun selectPage(index: Int) {
        // Posted so the item is set after the new adapter is attached. Index 0 is skipped because
        // a fresh adapter already shows the first page.
        viewPager.post {
            if (index > 0) {
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    private fun scrollToPage(index: Int) {
        // Switches without smooth scrolling.
        viewPager.setCurrentItem(index, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.shop_detail, container, false)
        // The views are cached from the binding here, so everything that uses these fields must
        // run after onCreateView.
        viewDataBinding = ShopDetailBinding.bind(view)
        viewDataBinding.setViewModel(detailViewModel)
        // Using the view lifecycle makes LiveData bindings stop when the view is destroyed, even
        // if the fragment survives.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        setErrorEvents(detailViewModel.errors)
        setMessageEvents(detailViewModel.messages)
        setToolbar(viewDataBinding.toolbar)
        appBarLayout = viewDataBinding.appBar
        collapsingToolbarLayout = viewDataBinding.collapsingToolbar
        toolbarTitle = viewDataBinding.titleText
        tabDivider = viewDataBinding.divider
        tabLayout = viewDataBinding.tabs
        viewPager = viewDataBinding.pager
        headerLineIndicator = viewDataBinding.lineIndicator
        // The indicator follows the header recycler. The snap helper makes the recycler settle on
        // one item at a time, like a pager.
        headerLineIndicator.bindRecyclerView(viewDataBinding.recycler)
        PagerSnapHelper().attachToRecyclerView(viewDataBinding.recycler)
        reservationButtonFrame = viewDataBinding.contentLayout
        return viewDataBinding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the root, toolbar, scrim and overlay have measured sizes when the header is
        // sized.
        viewDataBinding.root.post {
            adjustHeaderSizes()
        }

        // The toolbar's up button uses the same back logic as the system back.
        getToolbar()?.setNavigationOnClickListener {
            handleBack()
        }

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        observeShopDetail()
        observeNavigation()
        registerResultListeners()
    }

    private fun observeNavigation() {
        // The EventObserver delivers each event once. The pair gives the list and the starting
        // index for the image viewer.
        detailViewModel.photoPosition.observe(viewLifecycleOwner, EventObserver {
            val (needReplyList, index) = it

            startActivity(
                ImageViewerActivity.createIntent(
                    requireContext(),
                    needReplyList,
                    index
                )
            )
        })

        detailViewModel.navigation.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ShopDetailAction.ShopNameDetail -> {
                    // Reservation time priority is: the millisecond argument if positive, then the
                    // text argument parsed as year, month, day, hour and minute with no separators
                    // (in the default time zone), otherwise 0.
                    val time = when {
                        navArgs.reservationDateTimeMs > 0 -> navArgs.reservationDateTimeMs
                        navArgs.reservationDateTime != null -> {
                            val format = SimpleDateFormat("yyyyMMddHHmm")
                            format.parse(navArgs.reservationDateTime!!).time
                        }

                        else -> 0L
                    }

                    // A null or blank searched name falls back to the shop's own name.
                    val searchedShopName = navArgs.searchedShopName
                    findNavController().navigate(
                        AppDirections.createShopReservationFragment(
                            it.shopId,
                            time,
                            if (searchedShopName.isNullOrBlank()) it.shopName else searchedShopName
                        )
                    )
                }

                else -> Unit
            }
        })
    }

    private fun observeShopDetail() {
        detailDataObserve()

        detailViewModel.serviceTabs.observe(viewLifecycleOwner) { (serviceType, categories) ->
            setupCategoryTabs(serviceType, categories)
        }
    }

    private fun detailDataObserve() {
        // Reservation is allowed only for service types other than NAIL and UNKNOWN, and only when
        // designers exist. The result is reapplied with the current page state, so an update on
        // another page keeps the frame hidden.
        detailViewModel.shopInfo.observe(viewLifecycleOwner) { shopData ->
            reservationEnabled = shopData.serviceType != ServiceType.NAIL &&
                    shopData.serviceType != ServiceType.UNKNOWN &&
                    detailViewModel.getDesigners().isNotEmpty()
            setReservationVisibility(isFirstPageSelected)
        }
    }

    override fun openFragment(kClass: KClass<out Fragment>) {
        // Returns early when no adapter is set yet.
        val size = viewPager.adapter?.itemCount ?: return

        val index = (viewPager.adapter as? ShopDetailPagerAdapter)?.indexOfFragment(kClass) ?: - 1
        if (index < size) {
            viewPager.post {
                scrollToPage(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun handleBack() {
        // The toolbar click does not go through the back dispatcher, so it calls the callback
        // directly when the callback is enabled.
        if (backPressedCallback.isEnabled) {
            backPressedCallback.handleOnBackPressed()
        } else {
            findNavController().navigateUp()
        }
    }

    // The header height is a fraction of the root width; the scrim appears once the toolbar area is reached.
    private fun adjustHeaderSizes() {
        // The header height is the root width times this fraction; for example, width 1080 with
        // ratio 0.75 gives 810 px. The spacer matches the toolbar plus scrim height, and the scrim
        // trigger also adds the overlay height.
        val ratio = resources.getFraction(R.fraction.shop_detail_header_ratio, 1, 1)
        val width = (viewDataBinding.root.measuredWidth * ratio).toInt()
        val topHeight = viewDataBinding.toolbar.measuredHeight + viewDataBinding.scrim.measuredHeight
        val height = topHeight + viewDataBinding.overlay.measuredHeight

        viewDataBinding.spacer.layoutParams =
            viewDataBinding.spacer.layoutParams.apply {
                this.height = topHeight
            }

        collapsingToolbarLayout.layoutParams =
            collapsingToolbarLayout.layoutParams.apply {
                this.height = width
            }

        collapsingToolbarLayout.scrimVisibleHeightTrigger = height
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fully collapsed only when the offset's magnitude equals totalScrollRange. Semi-collapsed
        // once the scroll passes the height minus the trigger; for example, height 810 and trigger
        // 300 give semi-collapsed beyond 510 px.
        val appBarCollapsed = abs(verticalOffset) == appBarLayout.totalScrollRange
        val appBarIsSemiCollapsed =
            abs(verticalOffset) > collapsingToolbarLayout.height - collapsingToolbarLayout.scrimVisibleHeightTrigger
        toolbarTitle.visibility =
            if (appBarCollapsed) View.VISIBLE else View.GONE
        tabDivider.visibility =
            if (appBarCollapsed) View.VISIBLE else View.GONE
        headerLineIndicator.visibility =
            if (appBarCollapsed) View.GONE else View.VISIBLE

        setSystemBars(appBarIsSemiCollapsed, false)
        setStatusBarStyle(appBarIsSemiCollapsed)
    }

    private fun setupCategoryTabs(
        serviceType: ServiceType,
        categories: List<ReviewState>
    ) {
        val tabs = mapCategories(categories)
        // Order matters: the old mediator is detached and all selection listeners are cleared so
        // rebuilds do not stack them, then the pages are set before the mediator attaches and
        // fills the tabs through configureTab.
        tabLayoutMediator?.detach()
        tabLayout.clearOnTabSelectedListeners()
        setupTabs(tabs)
        tabLayout.addOnTabSelectedListener(TabStyles.primaryTabStyle)

        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tabs, categories, serviceType, tab, position)
        }.also { it.attach() }

        // Reads the tag set by configureTab. Only the product tab also sends the shop name and id.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.tag) {
                    is ReviewState.LoadingState -> TaldanorAnalytics.logClickWithKindAndFlag(
                        ShopTabEvents2.tabHomeSelect
                    )

                    is ReviewState.ErrorState -> {
                        val shopData = detailViewModel.shopInfo.value
                        TaldanorAnalytics.logClickWithKindAndFlag(
                            ShopTabEvents2.tabProductSelect, ContentMeta(
                                shopData?.fullName, shopData?.id.toString()
                            )
                        )
                    }

                    is ReviewState.EmptyState -> TaldanorAnalytics.logClickWithKindAndFlag(
                        ShopTabEvents2.tabStylerSelect
                    )

                    is ReviewState.HiddenState -> TaldanorAnalytics.logClickWithKindAndFlag(
                        ShopTabEvents2.tabStyleSelect
                    )

                    is ReviewState.ReviewCount -> TaldanorAnalytics.logClickWithKindAndFlag(
                        ShopTabEvents2.tabReviewSelect
                    )
                }
                // True only when the tag is LoadingState, the state that belongs to the home tab.
                isFirstPageSelected = tab.tag == ReviewState.LoadingState
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { // not used
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Posts to the relay exposed as closeEvents.
                tabReselectRelay.value = Unit
            }
        })
    }

    private fun configureTab(
        tabs: List<ShopDetailTab>,
        categories: List<ReviewState>,
        serviceType: ServiceType,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Resolves position to tab type, then to the first matching state in categories. A
        // position outside the tab list gives a null category and a blank label.
        val category = when (tabs.getOrNull(position)) {
            is ShopDetailTab.HomeTab ->
                categories.firstOrNull { it is ReviewState.LoadingState }

            is ShopDetailTab.MenuTab ->
                categories.firstOrNull { it is ReviewState.ErrorState }

            is ShopDetailTab.DesignerTab ->
                categories.firstOrNull { it is ReviewState.EmptyState }

            is ShopDetailTab.StyleTab ->
                categories.firstOrNull { it is ReviewState.HiddenState }

            is ShopDetailTab.ReviewTab ->
                categories.firstOrNull { it is ReviewState.ReviewCount }

            else -> null
        }

        // The EmptyState label depends on the service type, with ESTHETIC using the esthetician
        // label. The review label is formatted with the state's count.
        tab.text = when {
            category == ReviewState.LoadingState -> {
                getString(R.string.shop_detail_home_tab_label)
            }

            category == ReviewState.ErrorState -> {
                getString(R.string.shop_detail_menu_tab_label)
            }

            category == ReviewState.EmptyState -> {
                getString(
                    if (serviceType == ServiceType.ESTHETIC) {
                        R.string.shop_detail_esthetician_tab_label
                    } else {
                        R.string.shop_detail_designer_tab_label
                    }
                )
            }

            category == ReviewState.HiddenState -> {
                getString(R.string.shop_detail_style_tab_label)
            }

            category is ReviewState.ReviewCount -> {
                getString(R.string.shop_detail_review_tab_label).format(category.count)
            }

            else -> ""
        }

        // The selection listener reads this tag to choose the analytics event and the first-page
        // flag.
        tab.tag = category
    }

    private fun setReservationVisibility(visibility: Boolean) {
        // The frame is visible only when reservation is enabled and the first page is shown.
        reservationButtonFrame.visibility = if (reservationEnabled && visibility) View.VISIBLE else View.GONE
    }
}

/*
 * Hosts the nearby-shop search screen: a category tab row bound to a ViewPager2 of pages, a
 * horizontal chip row built from six filter adapters joined in one ConcatAdapter, and a collapsing
 * app bar that drives the bottom bar, the FAB and back handling. View-model flows are collected
 * into small collector objects that call back into the internal members here (setupTabs,
 * setupViewPager, showContent, the adapters). The selected tab lives in _aroundTabs, and any
 * change to it, a tab reselect or a scheme result pushes a refreshEvents emission. Location
 * results come from an activity launcher, a permission requester, a settings resolution launcher
 * and parent fragment results, and all of them end in view-model updates.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterAdapter
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.findViewWithText
import com.kakao.beauty.util.repeatOnCreated
import com.kakao.beauty.util.permission.PermissionManagerImpl
import com.kakao.beauty.util.repeatOnStarted
import app.analytics2.NearbyEvents
import app.br.AppDirections
import app.databinding.MyAroundSearchBindingBase
import permission.PermissionType
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Exposes refreshEvents and searchEvents as read-only LiveData over private mutable backers, so
 * only this fragment can emit them.
 */
class MyAroundFragment : Hilt_MyAroundFragment(), MyAroundEvents {

    internal val viewModel: MyAroundViewModel by viewModels()

    private val _refreshEvents = MutableLiveData<Unit>()
    override val refreshEvents: LiveData<Unit> get() = _refreshEvents

    private val _searchEvents = MutableLiveData<Unit>()
    override val searchEvents: LiveData<Unit> get() = _searchEvents

    /**
     * Each call sets Unit again, so observers of refreshEvents are notified even though the value
     * never changes.
     */
    override fun refresh() {
        _refreshEvents.value = Unit
    }

    private lateinit var viewDataBinding: MyAroundSearchBindingBase

    /**
     * Category type of the tab to select when tabs are (re)built; it matches
     * AroundTabs.aroundServiceType, not the tab's display name.
     */
    private var selectedCategory: String = "HAIR"
    internal var aroundTabs: List<AroundTabs> = listOf()

    /**
     * Refresh fires only when the new tab differs from the old one by equals, so setting the same
     * tab again, as tab rebuilds and repeated flow emissions do, causes no extra refresh.
     */
    private var _aroundTabs: AroundTabs? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            refresh()
        }
    }

    /**
     * Launchers are created in field initializers because registerForActivityResult must be called
     * before the fragment reaches CREATED.
     */
    internal val locationSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled results, and OK results that carry no intent, are ignored.
            result.data?.let { handleLocationResult(it) }
        }
    }

    /**
     * Created disabled; the app bar offset listener turns it on only while the bar is fully
     * collapsed, so back first re-expands the bar and then behaves as usual.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Disabled before expanding so that a second back press reaches the next handler even
            // if the offset callback has not yet run.
            this.isEnabled = false
            appBarLayout.setExpanded(true)
        }
    }

    internal lateinit var appBarLayout: AppBarLayout
    private lateinit var searchTagTabLayout: TabLayout
    private lateinit var searchTagTabLoading: View
    internal lateinit var searchFilterRecyclerView: RecyclerView
    private lateinit var searchFilterLoading: View
    private lateinit var viewPager: ViewPager2
    private lateinit var viewPagerLoading: View
    private lateinit var floatingActionButton: ExtendedFloatingActionButton

    /**
     * Internal lateinit adapters that must be created in onCreate before the view is built or any
     * collector reaches them; they are read from outside this class.
     */
    internal lateinit var resetFilterAdapter: FilterAdapter
    internal lateinit var tabFilterAdapter: FilterAdapter
    internal lateinit var sortOptionAdapter: FilterAdapter
    internal lateinit var shopDetailCodeAdapter: FilterAdapter
    internal lateinit var priceRangeAdapter: FilterAdapter
    internal lateinit var radiusAdapter: FilterAdapter
    private lateinit var filterAdapter: ConcatAdapter

    // 권한 및 위치 서비스
    private val permissionManager = PermissionManagerImpl(this)

    /**
     * On grant, the current-location search area is reloaded; the requester is built here so its
     * launcher is registered in time.
     */
    internal val locationPermissionRequester = permissionManager
        .with(PermissionType.LOCATION)
        .onGranted {
            viewModel.updateCurrentAround()
        }.build(this)

    /**
     * Receives the result of the resolution dialog started by handleResolutionException; only
     * RESULT_OK reloads the current area.
     */
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateCurrentAround()
        }
    }

    init {
        // Started, not created: the loading views it shows exist only after onCreateView.
        repeatOnCreated(Lifecycle.State.STARTED) {
            // 로딩 상태로 시작
            showLoadingState()

            // 필터 데이터
            viewModel.retry()

            // Reloads filter data first, then updates the location, each time the block runs.
            viewModel.updateCurrentLocationIfPossible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // 필터 항목별 어댑터 초기화
        setupFilterAdapters()
        // Collectors start in onCreate rather than onViewCreated, which is why the adapters must
        // exist before this point.
        observeSearchFilters()
        observeNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and the view fields below are reassigned each time the view is recreated, so
        // nothing here may hold a view from an earlier binding.
        viewDataBinding = MyAroundSearchBindingBase.bind(
            inflater.inflate(
                R.layout.fragment_my_around,
                container,
                false
            )
        ).apply {
            setViewModel(this@MyAroundFragment.viewModel)
            // Data binding observes LiveData through the view lifecycle, so those observers stop
            // when the view is destroyed even though the fragment stays alive.
            lifecycleOwner = this@MyAroundFragment.viewLifecycleOwner
        }

        setMessageEvents(viewModel.messages)
        setErrorEvents(viewModel.errors)

        with(viewDataBinding) {
            appBarLayout = appBar
            searchTagTabLayout = tabLayout
            searchTagTabLoading = tagLoadingBinding.root
            searchFilterRecyclerView = recyclerView
            searchFilterLoading = filterLoadingBinding.root
            this@MyAroundFragment.viewPager = this.viewPager
            viewPagerLoading = loadingBinding.root
            floatingActionButton = extendedFab
        }
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from another screen, so search filter
        // changes made elsewhere show up here.
        viewModel.updateAroundSearchFilterIfDataChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: with totalScrollRange 300, an offset of -300 counts as collapsed and -120 as
        // expanded; with a range of 0 the offset is 0, so the bar always counts as expanded.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 접힌 상태: 끝까지 스크롤됨 && 세로 오프셋이 0이 아님
            val isExpanded =
                !(abs(verticalOffset) == appBarLayout.totalScrollRange && verticalOffset != 0)

            setBottomNavigationVisible(isExpanded)
            animateFabTranslation(isExpanded)

            // Back is intercepted only while collapsed, mirroring the check above.
            backPressedCallback.isEnabled = !isExpanded
        })

        floatingActionButton.setOnClickListener {
            // The FAB only emits a search event; the observers of searchEvents run the search.
            _searchEvents.value = Unit
        }

        (searchFilterRecyclerView.itemAnimator as? SimpleItemAnimator).apply {
            // Zero durations stop chips from flashing or sliding when the filter lists are
            // replaced. If the animator is not a SimpleItemAnimator, the cast gives null and these
            // lines do nothing.
            this?.changeDuration = 0
            this?.addDuration = 0
            this?.removeDuration = 0
            this?.moveDuration = 0
        }
        // filterAdapter was built in onCreate, so it outlives the view and is reattached to each
        // new RecyclerView.
        searchFilterRecyclerView.adapter = filterAdapter

        observeAroundTabs()
        handleFragmentResult()
    }

    private fun setupFilterAdapters() {
        // Isolated view types keep each child adapter's view types apart. SHARED_STABLE_IDS makes
        // ConcatAdapter use the children's own IDs, so every child must have stable IDs and no ID
        // may repeat across the six adapters.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        resetFilterAdapter = FilterAdapter(viewModel)
        tabFilterAdapter = FilterAdapter(viewModel)
        sortOptionAdapter = FilterAdapter(viewModel)
        shopDetailCodeAdapter = FilterAdapter(viewModel)
        priceRangeAdapter = FilterAdapter(viewModel)
        radiusAdapter = FilterAdapter(viewModel)

        // Order of the arguments is the on-screen chip order: reset, tab, sort, shop detail code,
        // price range, radius.
        filterAdapter = ConcatAdapter(
            config,
            resetFilterAdapter,
            tabFilterAdapter,
            sortOptionAdapter,
            shopDetailCodeAdapter,
            priceRangeAdapter,
            radiusAdapter,
        )
    }

    private fun observeAroundTabs() {
        repeatOnStarted {
            viewModel.searchOptionList
                .collect(AroundTabsCollector(this@MyAroundFragment))
        }
    }

    private fun observeNavigation() {
        repeatOnStarted {
            viewModel.events.collect(NavigationEventCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.filterState.collect(FilterStateCollector(this@MyAroundFragment))
        }
    }

    /**
     * Null until the first tab is chosen through setupTabs or an aroundTabs emission.
     */
    internal fun getSelectedTabs(): AroundTabs? = _aroundTabs

    private fun observeSearchFilters() {
        repeatOnStarted {
            viewModel.hasActiveFilters
                .collect(ResetFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            // After a reset the filters are re-emitted with the tabs, and the chip row scrolls back
            // to the first item.
            viewModel.aroundTabs
                .collect(SearchTabsCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.sortFilter
                .collect(SortOptionFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.detailCodeFilter
                .collect(ShopCodeFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.productPriceFilter
                .collect(PriceRangeFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.tabFilter
                .collect(TabFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            viewModel.radiusFilter
                .collect(RadiusFilterCollector(this@MyAroundFragment))
        }

        repeatOnStarted {
            // Each emitted tab also becomes the selected tab, which triggers refresh only when it
            // differs from the current one.
            viewModel.aroundTabs
                .collect { setAroundTabs(it) }
        }
    }

    private fun handleFragmentResult() {
        // scheme 정보 업데이트
        setFragmentResultListener("REQUEST_KEY_MY_AROUND_SCHEME_UPDATE") { _, bundle ->
            // 일괄 갱신
            refresh()
            // 새 Scheme 처리
            @Suppress("DEPRECATION")
            val scheme = bundle.get("RESULT_KEY_SCHEME") as? Scheme.MyAround ?: return@setFragmentResultListener

            // Switches tabs only when the scheme names another category; the view model gets the
            // scheme's filters either way.
            if (selectedCategory != scheme.searchType) {
                // 선택 리스너에서 로그를 남기지 않도록
                isTabSwitching = true

                // Example: tabs of types [HAIR, NAIL] with searchType NAIL give index 1; an
                // unknown type gives -1, no tab is found, and the flag is cleared here because
                // onTabSelected will not run.
                val index = aroundTabs.indexOfFirst { it.aroundServiceType == scheme.searchType }.run { this }

                // 해당 카테고리로 강제 이동
                searchTagTabLayout.getTabAt(index)?.select() ?: run { isTabSwitching = false }
            }

            // 카테고리 업데이트
            selectedCategory = scheme.searchType
            // 필터 적용
            viewModel.applySchemeFilters(scheme)
        }

        // 부모로부터의 콜백 등록
        parentFragment?.setFragmentResultListener("RESULT_KEY_LOCATION_PERMISSION_GRANTED") { _, bundle ->
            if (bundle.getBoolean("RESULT_KEY_LOCATION_PERMISSION_GRANTED", false)) {
                // Registered on the parent's result manager, so these keys come from the parent
                // fragment, not from this fragment's own children.
                viewModel.updateCurrentAround()
            }
        }

        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED"
        ) { _, bundle ->
            if (bundle.getBoolean(
                    "RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED",
                    false
                )
            ) {
                // Opens the location-service policy screen only when the result flag is true; a
                // missing flag counts as false.
                findNavController().navigate(
                    AppDirections.actionLocationServicePolicy()
                )
            }
        }

        // A missing or wrongly typed parcelable becomes ProductPriceRange(0, 0, UNKNOWN), and that
        // range is still applied and logged.
        parentFragment?.setFragmentResultListener("REQUEST_KEY_FILTERED_PRODUCT_PRICE_RANGE") { _, bundle ->
            val productPriceRange = bundle.getParcelable<Parcelable>("RESULT_KEY_PRODUCT_PRICE_RANGE") as? ProductPriceRange
                ?: ProductPriceRange(0, 0, ProductCategory.UNKNOWN)

            viewModel.selectPriceRange(productPriceRange)

            val clickEvent = NearbyEvents.NearbyCategoryFilterEvents.filterPriceSelect
            val location = viewModel.currentAddress?.regionId
            val categorySelected = _aroundTabs?.aroundServiceType

            // Categories without a label resource log an empty string for the menu category.
            val productCategory = productPriceRange.category.categoryLabelRes?.let { getString(it) }

            TaldanorAnalytics.logClickWithProps(
                clickEvent,
                useCurrentScreenInfo = true,
                customProperties = mapOf(
                    "region" to location.orEmpty(),
                    "shop_category" to categorySelected.orEmpty(),
                    "filter_menu_category_selection" to productCategory.orEmpty(),
                    "min_price" to (productPriceRange.minPrice.toString()),
                    "max_price" to (productPriceRange.maxPrice.toString()),
                ),
            )
        }
    }

    /**
     * A policy-check flag takes priority; when it is set, any location in the intent is ignored.
     */
    private fun handleLocationResult(intent: Intent) {
        if (intent.getBooleanExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)) {
            findNavController().navigate(AppDirections.actionLocationServicePolicy())
        } else {
            // From API 33 the typed getParcelableExtra is used; older versions cast the untyped
            // result. A missing location ends the method without changes.
            val location = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
            } ?: return

            // Without the extra, the reservation date passed on is 0.
            val reservationDateMs = intent.getLongExtra("RESULT_KEY_RESERVATION_DATE_MS", 0L)
            viewModel.updateAroundSearchFilter(location, reservationDateMs)
        }
    }

    /**
     * Set only by the scheme handler and read and cleared by onTabSelected.
     */
    private var isTabSwitching = false

    /**
     * Requires a non-empty list, because tabs[selectedIndex] is read. Also needs the ViewPager2
     * adapter set first, since TabLayoutMediator.attach fails without one. Example:
     * selectedCategory NAIL with [HAIR, NAIL] selects index 1; no match falls back to 0.
     */
    internal fun setupTabs(tabs: List<AroundTabs>) {
        val targetIndex = tabs.indexOfFirst { it.aroundServiceType == selectedCategory }
        val selectedIndex = if (targetIndex >= 0) targetIndex else 0

        // 중복 설정 방지
        searchTagTabLayout.removeAllTabs()
        // Clearing listeners before adding one keeps repeated calls from stacking selection
        // listeners and double logging.
        searchTagTabLayout.clearOnTabSelectedListeners()

        // 탭과 뷰페이저 연결
        TabLayoutMediator(
            searchTagTabLayout,
            viewPager
        ) { tab, position ->
            tab.text = tabs[position].name
            // The tag carries the AroundTabs that the listener and updateTabColor read back;
            // updateTabColor casts it without a null check.
            tab.tag = tabs[position]

            // 초기 색상 설정
            updateTabColor(tab, selectedIndex == position)
        }.attach()

        // Sets the selected tab before the listener exists, so the initial selection refreshes at
        // most once through the observable.
        setAroundTabs(tabs[selectedIndex])

        searchTagTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val aroundTabs = tab.tag as? AroundTabs ?: return

                // STYLER tabs hide the FAB; every other type shows it.
                setFabVisible(aroundTabs.aroundServiceType != "STYLER")

                // 지정된 색상이 있을 때만 업데이트
                if (aroundTabs.color.isNotEmpty()) {
                    updateTabColor(tab, true)
                }

                setAroundTabs(aroundTabs)

                if (!isTabSwitching) {
                    TaldanorAnalytics.logClickWithProps(
                        NearbyEvents.headerTabSelect,
                        useCurrentScreenInfo = true,
                        customProperties = mapOf(
                            "region" to (viewModel.currentAddress?.regionId ?: ""),
                            "shop_category" to aroundTabs.aroundServiceType
                        )
                    )
                }

                // 선택된 카테고리 업데이트
                selectedCategory = aroundTabs.aroundServiceType
                // Cleared after every selection, so only the one programmatic switch skips
                // logging.
                isTabSwitching = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabColor(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the current tab again asks observers to refresh.
                _refreshEvents.value = (Unit)
            }
        })

        // 초기 선택
        searchTagTabLayout.getTabAt(selectedIndex)?.select()

        // Content replaces the loading placeholders only once tabs exist.
        showContent()
    }

    /**
     * A tab with its own color always gets that color, selected or not, so onTabUnselected leaves
     * it unchanged. Otherwise the selected and unselected resource colors apply.
     */
    private fun updateTabColor(tab: TabLayout.Tab, isSelected: Boolean) {
        val aroundTab = tab.tag as AroundTabs
        val colorTextView = tab.view.findViewWithText(tab.text.toString()) as? TextView

        val interactionColor = when {
            aroundTab.color.isNotEmpty() ->
                try {
                    // An unparsable color string makes parseColor throw, and the selected resource
                    // color is used instead.
                    Color.parseColor(aroundTab.color)
                } catch (e: Exception) {
                    ContextCompat.getColor(requireContext(), R.color.tab_text_selected)
                }

            else -> ContextCompat.getColor(
                requireContext(),
                if (isSelected) R.color.tab_text_selected else R.color.tab_text_unselected
            )
        }

        colorTextView?.setTextColor(interactionColor)
    }

    private fun setAroundTabs(tabs: AroundTabs) {
        _aroundTabs = tabs
    }

    private fun showLoadingState() {
        setTabLoadingVisible(true)
        setFilterLoadingVisible(true)
        viewPagerLoading.visibility = View.VISIBLE
        // The pager is kept as invisible rather than gone, so it keeps its layout size.
        viewPager.visibility = View.INVISIBLE  // 레이아웃 다시 잡지 않도록
    }

    internal fun showContent() {
        setTabLoadingVisible(false)
        setFilterLoadingVisible(false)
        viewPagerLoading.visibility = View.INVISIBLE
        viewPager.visibility = View.VISIBLE
    }

    internal fun setupViewPager(tabs: List<Fragment>) {
        // Ties page fragments to the view lifecycle, so pages are dropped with the view, not with
        // the fragment.
        val mainPagerAdapter = MyAroundPagerAdapter(this, viewLifecycleOwner.lifecycle, tabs)
        // Keeps every other page alive: three pages give a limit of 2, and one page or none gives
        // -1, the ViewPager2 default.
        val expectedPages = mainPagerAdapter.itemCount

        viewPager.run {
            adapter = mainPagerAdapter

            // 프리페칭 설정 (첫 로딩 시 모든 페이지 생성)
            offscreenPageLimit = if (expectedPages > 1) expectedPages - 1 else -1

            isUserInputEnabled = true  // 기본 스와이프 활성화
            visibility = View.VISIBLE

            // 시작 위치가 0보다 클 때만 이동
            val startPosition = 0
            // startPosition is 0, so the posted check never moves the pager.
            post { if (startPosition > 0) setCurrentItem(startPosition, false) }
        }
        // 페이지 변경 콜백
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 오프셋이 0일 때만 페이지 변경 완료 처리
                if (positionOffsetPixels == 0) {
                    // Styles tabs only when a scroll settles exactly on a page, so mid-swipe
                    // frames leave the tab styles as they are.
                    highlightSelectedTab(position)
                }
            }
        })
    }

    /**
     * The isTranslated guard skips repeat calls, since the offset listener fires on every scroll
     * step. true slides the bottom view back to 0 and extends the FAB; false moves it down by
     * contentLayout's height and shrinks the FAB.
     */
    private fun animateFabTranslation(translate: Boolean) {
        if (isTranslated == translate) return
        isTranslated = translate

        viewDataBinding.let {
            val fabHeight = it.contentLayout.height.toFloat()
            val translationY = if (translate) 0f else fabHeight

            with(it.bottomView) {
                // Clears any running animation first so a quick change in direction starts from
                // the current position.
                clearAnimation()
                animate()
                    .translationY(translationY)
                    .withEndAction {
                        if (translate) floatingActionButton.extend() else floatingActionButton.shrink()
                    }
            }
        }
    }

    private fun setTabLoadingVisible(visible: Boolean) {
        searchTagTabLoading.visibility = if (visible) View.VISIBLE else View.GONE
        searchTagTabLayout.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun setFilterLoadingVisible(visible: Boolean) {
        searchFilterLoading.visibility = if (visible) View.VISIBLE else View.GONE
        searchFilterRecyclerView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun setFabVisible(visible: Boolean) {
        if (visible) floatingActionButton.show() else floatingActionButton.hide()
    }

    internal fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Only ResolvableApiException gets a dialog; any other exception is dropped without action.
     */
    internal fun handleResolutionException(exception: Exception) {
        (exception as? ResolvableApiException)?.run {
            val request =
                IntentSenderRequest
                    .Builder(this.resolution.intentSender)
                    .build()

            locationSettingsLauncher.launch(request)
        }
    }

    /**
     * Starts false, so the first expanded offset event still runs the animation.
     */
    private var isTranslated = false

    /**
     * Restyles every tab, not only the old and new ones. The final pass, at i equal to tabCount,
     * finds no tab and changes nothing.
     */
    private fun highlightSelectedTab(selectedPos: Int) {
        for (i in 0..searchTagTabLayout.tabCount) {
            val tab = searchTagTabLayout.getTabAt(i)
            val tabTextView = tab?.view?.findViewWithText(tab.text.toString()) as? TextView

            tabTextView?.setTextAppearance(if (i == selectedPos) R.style.TabTextSelected else R.style.TabTextUnselected)
        }

        // 선택 탭 변경 시 앱바 보이기
        appBarLayout.setExpanded(true, true)
    }

    companion object
}

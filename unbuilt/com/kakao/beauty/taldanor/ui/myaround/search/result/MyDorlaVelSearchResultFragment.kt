/*
 * Shows paged shop search results for one location under a horizontal strip of filter chips, and
 * passes user actions on to the view model or to navigation. The view model drives the screen: it
 * emits filter states, paging data, load states, location results and navigation or dialog events,
 * which the fragment observes with the view lifecycle and turns into adapter submissions or screen
 * changes. Adapters are built in onCreate, before any view exists, and are attached in
 * onViewCreated after onCreateView has bound the view references, so view-touching methods depend
 * on that order. Results come back from a launched location search activity or from fragment
 * result listeners and are forwarded to the view model. Skeleton loading rows are shown whenever a
 * new search starts and are cleared once a load state arrives.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.result

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import resultlist.AnotherScheduleAdapter
import resultlist.CountAdapter
import resultlist.CountItem
import resultlist.LocationBannerItem
import databinding.MyAroundShopSearchResultBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivity
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterOptionAdapter
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEvent
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.FilterDialogs
import com.kakao.beauty.taldanor.ui.myaround.search.R
import kakao.model.DataResult as DataState
import com.kakao.beauty.model.taldanor.AroundSearchType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import locationresult.DesignerResult
import navgraph.MyAroundNavigation
import searchfilter.SearchFilterItem
import shopadapter.LoadingAdapter
import shopadapter.LoadingItem
import shopadapter.ShopAdapter
import tracking.TrackingEvents
import java.text.SimpleDateFormat
import kotlin.math.max

@AndroidEntryPoint
class MyDorlaVelSearchResultFragment : Hilt_MyDorlaVelSearchResultFragment() {
    /**
     * Navigation arguments arrive as nullable strings and numbers; the init block converts them
     * before the search starts.
     */
    private val args: MyDorlaVelSearchResultArgs by navArgs()
    private val viewModel: MyDorlaVelSearchResultViewModel by viewModels()

    /**
     * Mirrors the view model's countLimited value and is read only by updateCount to choose
     * between rounded and exact counts; it starts as true, so a count shown before the first
     * emission is rounded.
     */
    private var limitCount: Boolean = true

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * activity result API requires; a cancelled result or one with no data intent is ignored.
     */
    private val locationSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful result goes to handleLocationResult, which may redirect to the location
            // policy screen instead of updating the search.
            result.data?.let { handleLocationResult(it) }
        }
    }

    init {
        launchInLifecycle {
            // Missing arguments become 0.0, 0L, an empty string or an empty list, so initSearch
            // always gets non-null values. The reservation date is read as year, month, day, hour
            // and minute digits in the device default time zone and turned into epoch
            // milliseconds; text that does not match makes parse throw ParseException. Detail
            // codes arrive as one comma-separated string, so "a,b" becomes ["a", "b"].
            viewModel.initSearch(
                args.latitude?.toDouble() ?: 0.0,
                args.longitude?.toDouble() ?: 0.0,
                args.reservationDate?.let { SimpleDateFormat("yyyyMMddHHmm").parse(it).time }
                    ?: 0L,
                args.locationName ?: "",
                args.sortOption ?: "",
                args.detailCodes?.split(",") ?: emptyList(),
                args.minPrice,
                args.maxPrice,
                args.productCategory ?: ""
            )
        }
    }

    /**
     * Set in onCreateView; touching any of these view fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: MyAroundShopSearchResultBinding
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var searchFilterLoading: View
    private lateinit var searchFilterRecyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var contentsRecyclerView: RecyclerView
    private lateinit var emptyMessage: View
    private lateinit var floatingActionButton: ExtendedFloatingActionButton
    /**
     * One adapter per filter chip; each receives a list of at most one item from
     * observeSearchFilters.
     */
    private lateinit var resetFilterAdapter: FilterOptionAdapter
    private lateinit var sortOptionAdapter: FilterOptionAdapter
    private lateinit var shopDetailCodeAdapter: FilterOptionAdapter
    private lateinit var priceRangeAdapter: FilterOptionAdapter
    private lateinit var radiusAdapter: FilterOptionAdapter
    private lateinit var filterAdapter: ConcatAdapter
    private lateinit var countAdapter: CountAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var shopAdapter: ShopAdapter
    private lateinit var anotherScheduleAdapter: AnotherScheduleAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Adapters are created once per fragment instance and survive view recreation, so a new view
     * is reattached to the same adapters and keeps their contents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFilterAdapters()
        initPrimaryAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout gets the view model for data binding, and its lifecycle owner is the view's,
        // so bound LiveData stops updating once the view is destroyed.
        viewDataBinding = MyAroundShopSearchResultBinding.bind(inflater.inflate(R.layout.my_around_shop_search_result, container, false)).apply {
            setViewModel(this@MyDorlaVelSearchResultFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        bindBaseEvents(viewModel.baseEvents())
        bindBaseState(viewModel.baseState())
        setupToolbar(viewDataBinding.toolbar)

        // Stores the views that the observers and helpers below read; onViewCreated needs them to
        // be set first.
        appBarLayout = viewDataBinding.appBar
        searchFilterRecyclerView = viewDataBinding.myAroundSearchResultFilterRecyclerView
        searchFilterLoading = viewDataBinding.myAroundSearchResultFilterLoading.root
        refreshLayout = viewDataBinding.myAroundSearchResultSwipeRefreshLayout
        contentsRecyclerView = viewDataBinding.myDorlaVelSearchResultRecyclerView
        emptyMessage = viewDataBinding.myAroundSearchResultEmptyMessage
        floatingActionButton = viewDataBinding.myAroundSearchResultFloatingActionButton

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is extended only while the app bar is fully expanded; any collapse shrinks
        // it. For example, an offset of -1 gives 1, which shrinks it.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absoluteOffset = Math.abs(verticalOffset)
            val totalRange = appBarLayout.totalScrollRange
            when (absoluteOffset == 0) {
                true -> floatingActionButton.extend()
                else -> floatingActionButton.shrink()
            }
        })

        (searchFilterRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With every animation duration set to zero, a chip resubmission swaps in place
            // instead of fading or sliding.
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }
        searchFilterRecyclerView.adapter = filterAdapter

        (contentsRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Same zero-duration setup for the result list, so placeholder rows switch to shops
            // without animation.
            changeDuration = 0L
            addDuration = 0L
            removeDuration = 0L
            moveDuration = 0L
        }
        contentsRecyclerView.adapter = concatAdapter

        // On a first view the combined adapter is empty, so skeleton rows are shown and the filter
        // strip is replaced by its loading view; a recreated view whose adapters still hold rows
        // skips this.
        if (concatAdapter.itemCount <= 0) {
            showLoadingPlaceholders()
            setSearchFilterLoadingVisible(true)
        }

        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the list to placeholders before asking the view model to
            // reload.
            onRefreshRequested()
        }

        // All observers use the view lifecycle owner, so they are registered again on each new
        // view and removed when it is destroyed.
        observeShops()
        observeSearchFilters()
        observeNavigation()
        handleFragmentResult()
    }

    private fun observeNavigation() {
        viewModel.navigationEvent().observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is NavigationEvent.OpenShopDetailEvent -> {
                        // Each navigation event maps to one destination; the shop id passes
                        // through unchanged.
                        findNavController().navigate(MyAroundNavigation.actionToShopDetail(it.shopId))
                    }

                    is NavigationEvent.OpenShopListEvent -> {
                        // The shop list gets at least the configured minimum count. For example,
                        // with a minimum of 10 and 3 loaded shops it receives 10; with 25 loaded
                        // shops it receives 25.
                        val minShopListCount = resources.getInteger(R.integer.min_shop_list_count)
                        val shopCount = max(minShopListCount, shopAdapter.itemCount)
                        // The shop type is fixed to "nailshop", detail codes are joined back into
                        // one comma-separated string, coordinates are passed as strings, and
                        // gender falls back to FEMALE when the event has none.
                        findNavController().navigate(
                            MyAroundNavigation.actionToShopList(
                                shopType = "nailshop",
                                locationName = it.locationName,
                                detailCodes = it.detailCodes.joinToString(","),
                                minPrice = it.minPrice,
                                maxPrice = it.maxPrice,
                                productCategory = it.productCategory?.name,
                                sortOption = it.sortOption,
                                latitude = it.location.latitude.toString(),
                                longitude = it.location.longitude.toString(),
                                reservationDateMs = it.reservationDateMs,
                                minShopCount = shopCount,
                                gender = it.gender ?: Gender.FEMALE
                            )
                        )
                    }

                    is NavigationEvent.OpenStyleListEvent -> {
                        // Opens the same shop detail destination as a shop click, with the styles
                        // tab selected first.
                        findNavController().navigate(
                            MyAroundNavigation.actionToShopDetail(it.shopId, initialTab = "styles")
                        )
                    }

                    is NavigationEvent.ShowLocationSearchEvent -> {
                        // The result of this activity returns through locationSearchLauncher, not
                        // through a fragment result.
                        locationSearchLauncher.launch(
                            LocationSearchActivity.newIntent(requireContext(), it.location, it.reservationDateMs, useCurrentLocationVisible = true, className = it.className)
                        )
                    }
                }
            }
        )

        // Each dialog event first logs its analytics click, then shows a dialog whose selection
        // goes straight back to the view model; the callback's second parameter is ignored.
        viewModel.filterEvent().observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is FilterEvent.ShowCodeDialogEvent -> {
                        AnalyticsLogger.send(TrackingEvents.Filter.detailCodeClick())
                        FilterDialogs.showDetailCodeDialog(this, it.codes, it.selectedCodes) { codes, _ ->
                            viewModel.selectDetailCodes(codes)
                        }
                    }

                    is FilterEvent.ShowOptionDialogEvent -> {
                        AnalyticsLogger.send(TrackingEvents.Filter.sortOptionClick())
                        FilterDialogs.showSortOptionDialog(this, it.options, it.selectedOption) { option, _ ->
                            viewModel.selectSortOption(option)
                        }
                    }

                    is FilterEvent.ShowRadiusDialogEvent -> {
                        AnalyticsLogger.send(TrackingEvents.Filter.radiusClick())
                        FilterDialogs.showRadiusDialog(this, it.radiuses, it.selectedRadius) { radius, _ ->
                            viewModel.selectRadius(radius)
                        }
                    }

                    is FilterEvent.ShowPriceRangeEvent -> {
                        AnalyticsLogger.send(TrackingEvents.Filter.priceRangeClick())
                        // The price range has no dialog: it opens a separate screen whose choice
                        // comes back through the REQUEST_KEY_FILTERED_PRODUCT_PRICE_RANGE
                        // listener.
                        findNavController().navigate(
                            MyAroundNavigation.actionToPriceRangeFilter(
                                it.priceRanges.toTypedArray(),
                                it.selectedPriceRange
                            )
                        )
                    }
                }
            }
        )
    }

    private fun initFilterAdapters() {
        // Isolated view types keep each child adapter's view types apart. In shared stable id mode
        // every child must report stable ids, and those ids must not clash across the five
        // adapters.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        resetFilterAdapter = FilterOptionAdapter(viewModel)
        sortOptionAdapter = FilterOptionAdapter(viewModel)
        shopDetailCodeAdapter = FilterOptionAdapter(viewModel)
        priceRangeAdapter = FilterOptionAdapter(viewModel)
        radiusAdapter = FilterOptionAdapter(viewModel)
        // The order of the adapters is the order of the chips on screen: reset, sort, detail
        // codes, price range, radius.
        filterAdapter = ConcatAdapter(
            config,
            resetFilterAdapter,
            sortOptionAdapter,
            shopDetailCodeAdapter,
            priceRangeAdapter,
            radiusAdapter
        )
    }

    private fun initPrimaryAdapters() {
        // The default config uses no stable ids, so these children are not required to provide
        // them.
        val config = ConcatAdapter.Config.Builder().build()
        countAdapter = CountAdapter()
        loadingAdapter = LoadingAdapter()
        shopAdapter = ShopAdapter(viewModel)

        anotherScheduleAdapter = AnotherScheduleAdapter().apply {
            setListener(object : AnotherScheduleAdapter.AnotherScheduleListener {
                override fun onClick() {
                    viewModel.onAnotherScheduleClick()
                }
            })
        }

        // Rows appear top to bottom as count header, skeleton rows, shops, then the location
        // banner.
        concatAdapter = ConcatAdapter(
            config,
            countAdapter,
            loadingAdapter,
            shopAdapter,
            anotherScheduleAdapter
        )
    }

    private fun observeSearchFilters() {
        viewModel.resetFilterVisible().observe(
            viewLifecycleOwner,
            EventObserver {
                // The reset chip is present only when the value is true; false or null removes it.
                val resetFilterItems = when (it) {
                    true -> {
                        listOf(SearchFilterItem.ResetFilterItem)
                    }
                    else -> {
                        emptyList()
                    }
                }

                resetFilterAdapter.submitList(resetFilterItems)
            }
        )

        // Each filter emission replaces the chip's single item, carrying whether that filter is
        // currently available.
        viewModel.sortOptionFilter().observe(
            viewLifecycleOwner,
            EventObserver { (sortOption, isAvailable) ->
                sortOptionAdapter.submitList(
                    listOf(
                        SearchFilterItem.SortFilterItem(sortOption, isAvailable)
                    )
                )
            }
        )

        viewModel.detailCodeFilter().observe(
            viewLifecycleOwner,
            EventObserver {
                shopDetailCodeAdapter.submitList(
                    listOf(
                        SearchFilterItem.ShopDetailCodeFilterItem(
                            detailCodeList = it
                        )
                    )
                )
            }
        )

        viewModel.priceRangeFilter().observe(
            viewLifecycleOwner,
            EventObserver {
                priceRangeAdapter.submitList(
                    listOf(
                        SearchFilterItem.PriceRangeFilterItem(priceRange = it)
                    )
                )
            }
        )

        // The radius chip is always built with the Nailshop search type, whatever value the view
        // model emits.
        viewModel.radiusFilter().observe(
            viewLifecycleOwner,
            EventObserver { (radius, isAvailable) ->
                radiusAdapter.submitList(
                    listOf(
                        SearchFilterItem.RadiusFilterItem(
                            aroundType = AroundSearchType.Nailshop,
                            radiusSearch = radius,
                            isAvailable = isAvailable
                        )
                    )
                )
            }
        )

        viewModel.searchFilterChanged().observe(
            viewLifecycleOwner,
            EventObserver {
                // The strip is shown and the list reset to placeholders before the filter is
                // applied, so old results never sit under new filter chips.
                setSearchFilterLoadingVisible(false)
                showLoadingPlaceholders()
                viewModel.applySearchFilter(it)
            }
        )

        viewModel.countLimited().observe(
            viewLifecycleOwner,
            Observer {
                // Uses a plain Observer rather than an EventObserver, so every emitted value
                // overwrites the flag.
                limitCount = it
            }
        )
    }

    private fun handleFragmentResult() {
        // Each request key must match the key used by the fragment that sends the result.
        setFragmentResultListener(
            "REQUEST_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED"
        ) { _, bundle ->
            if (bundle.getBoolean("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)) {
                // A policy check is needed only when the flag is present and true; a missing flag
                // counts as false.
                findNavController().navigate(MyAroundNavigation.actionToLocationServicePolicy())
            }
        }

        // A missing or wrongly typed parcel is replaced by a zero range with the UNKNOWN category,
        // and that value is still sent to the view model.
        setFragmentResultListener("REQUEST_KEY_FILTERED_PRODUCT_PRICE_RANGE") { _, bundle ->
            viewModel.selectPriceRange(
                bundle.getParcelable<Parcelable>("RESULT_KEY_PRODUCT_PRICE_RANGE") as? ProductPriceRange
                    ?: ProductPriceRange(0, 0, ProductCategory.UNKNOWN)
            )
        }

        // A missing location becomes an empty SimpleLocation, which is forwarded only if isValid
        // accepts it.
        setFragmentResultListener("REQUEST_KEY_LOCATION_UPDATE_REQUIRED") { _, bundle ->
            val location = bundle.getParcelable<Parcelable>("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
                ?: SimpleLocation()
            if (location.isValid()) {
                viewModel.updateLocation(location)
            }
        }
    }

    private fun observeShops() {
        viewModel.shops().observe(
            viewLifecycleOwner,
            EventObserver {
                // Paging data is bound to the view lifecycle, so submitting a new stream replaces
                // the previous one.
                shopAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        )

        viewModel.shopLoadState().observe(
            viewLifecycleOwner,
            EventObserver {
                // A loading state clears the count header and an error state shows the count it
                // carries; any other state leaves the header unchanged.
                when (it) {
                    is DataState.LoadingState -> {
                        countAdapter.submitList(emptyList())
                    }

                    is DataState.ErrorState -> {
                        updateCount(it.count)
                    }

                    else -> {}
                }
                // Every load state, whatever its kind, removes the skeleton rows.
                loadingAdapter.submitList(emptyList())
            }
        )

        viewModel.locationResult().observe(
            viewLifecycleOwner,
            EventObserver {
                updateLocationBanner(it)
            }
        )

        viewModel.hasShops().observe(
            viewLifecycleOwner,
            Observer {
                // The empty message is hidden only when the value is true; false or null shows it.
                emptyMessage.visibility = when (it) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }
        )
    }

    private fun handleLocationResult(data: Intent) {
        // The policy flag takes priority, and no location or date update follows it.
        if (data.getBooleanExtra("RESULT_KEY_LOCATION_SERVICE_POLICY_CHECK_REQUIRED", false)) {
            findNavController().navigate(MyAroundNavigation.actionToLocationServicePolicy())
            return
        }

        // API 33 and newer use the typed getter; older versions cast the untyped parcel. A missing
        // or mismatched location ends the handler before the date is read.
        val simpleLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("RESULT_KEY_SIMPLE_LOCATION", SimpleLocation::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>("RESULT_KEY_SIMPLE_LOCATION") as? SimpleLocation
        } ?: return

        // A missing reservation date becomes 0L. The location is updated before the date.
        val reservationDate = data.getLongExtra("RESULT_KEY_RESERVATION_DATE_MS", 0L)

        viewModel.updateLocation(simpleLocation)
        viewModel.updateReservationDate(reservationDate)
    }

    /**
     * Resets the list to its skeleton state and is called on first view, on refresh and on a
     * filter change.
     */
    private fun showLoadingPlaceholders() {
        val minShopListCount = resources.getInteger(R.integer.min_shop_list_count)
        anotherScheduleAdapter.submitList(emptyList())
        // An empty paging stream clears the shops shown so far.
        shopAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        countAdapter.submitList(listOf(CountItem.EmptyCountItem))
        // Adds one placeholder per configured minimum count, numbered 0 to count minus one.
        loadingAdapter.submitList(
            (0 until minShopListCount).map {
                LoadingItem(it)
            }
        )
        // Stops the refresh spinner and resets the background that updateLocationBanner may have
        // darkened.
        refreshLayout.isRefreshing = false
        contentsRecyclerView.setBackgroundResource(R.color.background_primary)
    }

    // While counts are limited, large counts are rounded down to the configured unit.
    private fun updateCount(count: Int) {
        // The comparisons are strict and checked from the large unit down. If the units were 10
        // and 100, 1234 would show 1200, 57 would show 50, and 100 would show 50 because it is not
        // above 100; with limiting off, 1234 shows 1234.
        val roundUnitSmall = resources.getInteger(R.integer.count_round_unit_small)
        val roundUnitLarge = resources.getInteger(R.integer.count_round_unit_large)

        // Rounded values use the approximate message resource, while exact values use the plain
        // count message.
        val countMessage = when {
            limitCount && count > roundUnitLarge -> {
                getString(R.string.around_search_approximate_count_message, count / roundUnitLarge * roundUnitLarge)
            }

            limitCount && count > roundUnitSmall -> {
                getString(R.string.around_search_approximate_count_message, count / roundUnitSmall * roundUnitSmall)
            }

            else -> {
                getString(R.string.around_search_count_message, count)
            }
        }

        // The short count text uses the same thresholds but a single string resource for every
        // case.
        val countText = when {
            limitCount && count > roundUnitLarge -> {
                getString(R.string.around_search_count_text, count / roundUnitLarge * roundUnitLarge)
            }

            limitCount && count > roundUnitSmall -> {
                getString(R.string.around_search_count_text, count / roundUnitSmall * roundUnitSmall)
            }

            else -> {
                getString(R.string.around_search_count_text, count)
            }
        }

        countAdapter.submitList(
            listOf(
                CountItem.CountMessageItem(countText, countMessage)
            )
        )

        // Scrolling waits for the next pre-draw, after the new header has been laid out, and then
        // returns the list to the top.
        contentsRecyclerView.doOnPreDraw {
            contentsRecyclerView.scrollToPosition(0)
        }
    }

    private fun updateLocationBanner(
        designerResult: DesignerResult
    ) {
        // The threshold comes from resources and separates the few-shops banner from no banner.
        val anotherScheduleThreshold = resources.getInteger(R.integer.another_schedule_shop_threshold)

        // Counts shops that are not available. For example, with total 12: available 0 gives
        // NoShopBanner, available 3 gives ShopCountBanner if the threshold is at least 3, and
        // available 12 gives no banner.
        val noShopCount = designerResult.totalCount - designerResult.availableCount
        val simpleLocationName = getString(R.string.message_around_search_location_shop_count, designerResult.locationName, noShopCount)
        val locationBanners = when {
            // A banner is shown only when at least one shop is unavailable; an empty result with a
            // total of 0 shows none.
            noShopCount > 0 && designerResult.availableCount <= 0 -> {
                listOf(LocationBannerItem.NoShopBanner(simpleLocationName))
            }

            noShopCount > 0 && designerResult.availableCount <= anotherScheduleThreshold -> {
                listOf(LocationBannerItem.ShopCountBanner(simpleLocationName))
            }

            else -> {
                emptyList()
            }
        }
        // Only the no-shop banner darkens the list background; the count banner keeps the normal
        // background.
        val hasBanner =
            locationBanners.filterIsInstance<LocationBannerItem.NoShopBanner>().isNotEmpty()

        contentsRecyclerView.setBackgroundResource(
            if (hasBanner) {
                R.color.layer_overlay_disabled
            } else {
                R.color.background_primary
            }
        )

        // The banner goes into the last adapter in the list, so it appears after all shops, and
        // tapping it calls onAnotherScheduleClick.
        anotherScheduleAdapter.submitList(locationBanners)
    }

    private fun onRefreshRequested() {
        showLoadingPlaceholders()
        // Placeholders are shown before the reload, so the spinner stops at once and skeleton rows
        // show the progress instead.
        viewModel.refresh()
    }

    private fun setSearchFilterLoadingVisible(visibility: Boolean) {
        // The loading view and the chip strip are never visible together: true shows the loading
        // view, and false shows the chips.
        searchFilterLoading.visibility = if (visibility) View.VISIBLE else View.GONE
        searchFilterRecyclerView.visibility = if (visibility) View.GONE else View.VISIBLE
    }
}

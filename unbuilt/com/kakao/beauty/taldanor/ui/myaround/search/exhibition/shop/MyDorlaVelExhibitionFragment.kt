/*
 * Shows shops for one exhibition in a single RecyclerView built by chaining several adapters in a
 * fixed order: banners, a count row, loading placeholders, paged shops, an "another schedule"
 * banner and an empty-state row. The search tag and search type are read back from the arguments
 * bundle written by newInstance, and location, category and sort filters come from a view model
 * shared with the parent fragment. Observers registered in onViewCreated push view model output
 * into the separate adapters and turn navigation events into NavController calls. Searches start
 * from onResume, from filter changes while resumed, and from swipe to refresh.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.exhibition.shop

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kakao.beauty.taldanor.ui.myaround.search.DimenRes
import com.kakao.beauty.taldanor.ui.myaround.search.IntegerRes
import com.kakao.beauty.taldanor.ui.myaround.search.LayoutRes
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel
import com.kakao.beauty.taldanor.ui.myaround.search.StringRes
import kakao.model.DataResult as DataState
import com.kakao.beauty.model.taldanor.AroundSearchType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SearchTag
import dagger.hilt.android.AndroidEntryPoint
import header.AnotherScheduleAdapter
import header.CountAdapter
import header.CountItem
import header.ShopCountBanner
import shopsearch.DesignerFilters
import shopsearch.EmptyAdapter
import shopsearch.EmptyCountItem
import banner.BannerAdapter
import banner.BannerListItem
import shoplist.LoadingAdapter
import shoplist.LoadingItem
import shoplist.ShopAdapter
import databinding.MyAroundShopExhibitionBinding
import navgraph.MyAroundNavigation
import result.DesignerResult
import resources2.EventObserver

@AndroidEntryPoint
class MyDorlaVelExhibitionFragment :
    Hilt_MyDorlaVelExhibitionFragment() {

    /**
     * Re-read from the arguments on every access, so it is null when the fragment was built
     * without newInstance or when newInstance skipped a value that was not Parcelable.
     */
    private val exhibitionSearchTag: SearchTag.Exhibition?
        get() = arguments?.getParcelable("EXTRA_AROUND_EXHIBITION_SEARCH_TAG")

    private val searchType: AroundSearchType?
        get() = arguments?.getParcelable("EXTRA_AROUND_EXHIBITION_SEARCH_TYPE")


    /**
     * Scoped to this fragment.
     */
    private val shopExhibitionViewModel by viewModels<MyDorlaVelExhibitionViewModel>()
    /**
     * Scoped to the parent fragment, so the filter state and "another schedule" clicks are shared
     * with the parent and with any other child that asks for the model the same way.
     */
    private val myAroundViewModel by viewModels<MyAroundViewModel>({ requireParentFragment() })
    private lateinit var viewDataBinding: MyAroundShopExhibitionBinding

    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var countAdapter: CountAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var shopAdapter: ShopAdapter
    private lateinit var anotherScheduleAdapter: AnotherScheduleAdapter
    private lateinit var emptyAdapter: EmptyAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the latest locationEnabled value; while it is true, updateCountText shows the exact
     * count instead of a rounded one.
     */
    private var isReserved: Boolean = false

    /**
     * The order of the adapters passed to the ConcatAdapter sets the on-screen order of the
     * sections.
     */
    private fun initAdapters() {
        // The default config keeps each child adapter's view types separate from the others.
        val config = ConcatAdapter.Config.Builder().build()
        bannerAdapter = BannerAdapter(shopExhibitionViewModel)
        countAdapter = CountAdapter()
        loadingAdapter = LoadingAdapter()
        shopAdapter = ShopAdapter(shopExhibitionViewModel)
        emptyAdapter = EmptyAdapter()
        anotherScheduleAdapter = AnotherScheduleAdapter().apply {
            setListener(object : AnotherScheduleAdapter.AnotherScheduleListener {
                override fun onAnotherScheduleClick() {
                    myAroundViewModel.onAnotherScheduleClicked()
                }
            })
        }
        concatAdapter = ConcatAdapter(
            config,
            bannerAdapter,
            countAdapter,
            loadingAdapter,
            shopAdapter,
            anotherScheduleAdapter,
            emptyAdapter
        )
    }


    /**
     * The adapters are created here, not with the view, so they and their contents outlive a
     * destroyed and recreated view; onViewCreated resets them only when nothing is shown yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    /**
     * Ignores updates until a location exists. While resumed it starts a search at once; otherwise
     * it only passes the filters to setFilters.
     */
    private fun observeFilters() = myAroundViewModel.filters.observe(
        viewLifecycleOwner,
        {
            val location = it.location ?: return@observe
            val filters = DesignerFilters(location, it.category, it.sort)
            // When no shop rows are loaded yet, the search is forced (the fourth argument) rather
            // than left to the location-change check.
            val dataExist = shopAdapter.itemCount > 0
            if (isResumed) {
                // Both guards leave the observer early; the following !! rely on them, because
                // each getter reads the arguments again.
                searchType ?: return@observe
                exhibitionSearchTag ?: return@observe
                shopExhibitionViewModel.searchDorlaVelExhibitionIfLocationChanged(
                    searchType!!,
                    exhibitionSearchTag!!,
                    filters,
                    !dataExist
                )
            } else {
                shopExhibitionViewModel.setFilters(filters)
            }
        }
    )

    private fun observeViewModel() {
        // A loading event puts every section back into its placeholder state.
        shopExhibitionViewModel.loading.observe(viewLifecycleOwner, EventObserver {
            resetAdapters()
        })
        // Paging is tied to the view lifecycle, so submission stops when the view is destroyed.
        shopExhibitionViewModel.searchResult.observe(viewLifecycleOwner, EventObserver { pagingData ->
            shopAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        })
        shopExhibitionViewModel.exhibitionsState.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is DataState.LoadingState -> {
                    countAdapter.submitList(emptyList())
                }
                is DataState.ErrorState -> {
                    updateCountText(it.count)
                }
                else -> Unit
            }
            loadingAdapter.submitList(emptyList())
        })
        shopExhibitionViewModel.searchResultState.observe(viewLifecycleOwner, EventObserver {
            updateAnotherSchedule(it)
        })
        shopExhibitionViewModel.locationEnabled.observe(viewLifecycleOwner, EventObserver {
            this.isReserved = it
        })
        // When there are no contents, a single row with the empty description is shown; otherwise
        // that row is removed.
        shopExhibitionViewModel.hasContents.observe(viewLifecycleOwner) { hasContents ->
            if (!hasContents) {
                val message = getString(StringRes.message_shop_list_empty_description)
                emptyAdapter.submitList(listOf(EmptyCountItem(message)))
            } else {
                emptyAdapter.submitList(emptyList())
            }
        }
        // Each exhibition becomes a banner item, which replaces the single Loading item set in
        // resetAdapters.
        shopExhibitionViewModel.exhibitions.observe(viewLifecycleOwner, EventObserver { banners ->
            bannerAdapter.submitList(banners.map {
                BannerListItem.Banner(it)
            })
        })
    }

    private fun observeNavigation() {
        shopExhibitionViewModel.shopEvents.observe(viewLifecycleOwner, EventObserver { aroundEvent ->
            when (aroundEvent) {
                is AroundEvent.ShopDetail -> {
                    findNavController().navigate(
                        MyAroundNavigation.ShopSearchDirections.shopDetail(
                            aroundEvent.id,
                            shopId = aroundEvent.shopId
                        )
                    )
                }
                is AroundEvent.StyleList -> {
                    // Same destination as ShopDetail, but opened on its "styles" start
                    // destination.
                    findNavController().navigate(
                        MyAroundNavigation.ShopSearchDirections.shopDetail(
                            aroundEvent.id,
                            startDestination = "styles",
                            shopId = aroundEvent.shopId
                        )
                    )
                }
                is AroundEvent.ShowMessage -> {
                    showError(aroundEvent.message)
                }
                is AroundEvent.SearchDesigners -> {
                    // Asks for at least one page of designers. For example, with a page size of
                    // 20, 35 loaded shop rows give 35 and 5 rows give 20.
                    val designerCount =
                        maxOf(
                            resources.getInteger(IntegerRes.my_around_shop_page_size),
                            shopAdapter.itemCount
                        )
                    // Latitude and longitude are passed as strings, and the gender falls back to
                    // FEMALE when the event carries none.
                    findNavController().navigate(
                        MyAroundNavigation.ShopSearchDirections.searchShops(
                            couponCode = "taldanor",
                            exhibition = exhibitionSearchTag?.value,
                            freeCancel = aroundEvent.freeCancel,
                            category = aroundEvent.category,
                            location = aroundEvent.location.latitude.toString(),
                            altLocation = aroundEvent.location.longitude.toString(),
                            size = aroundEvent.size,
                            designerCount = designerCount,
                            analyticsGender = aroundEvent.gender ?: Gender.FEMALE
                        )
                    )
                }
                else -> Unit
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding follows the view lifecycle; recyclerView and refreshLayout must be captured
        // here because onViewCreated uses them right away.
        viewDataBinding =
            MyAroundShopExhibitionBinding.bind(inflater.inflate(LayoutRes.fragment_my_around_shop_exhibition, container, false))
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                }
        bindErrorEvents(shopExhibitionViewModel.errorEvents)
        bindDialogEvents(shopExhibitionViewModel.dialogEvents)
        recyclerView = viewDataBinding.myDorlaVelExhibitionListRecyclerView
        refreshLayout = viewDataBinding.myDorlaVelExhibitionSwipeRefreshLayout
        return viewDataBinding.root
    }

    /**
     * Does nothing unless both arguments are present; the swipe spinner is cleared in
     * resetAdapters when the loading event arrives.
     */
    private fun onRefresh() {
        if (exhibitionSearchTag != null && searchType != null)
            shopExhibitionViewModel.forceSearchDorlaVelExhibition(
                searchType!!,
                exhibitionSearchTag!!
            )
    }


    /**
     * Puts every section into its waiting state: a banner Loading item, a placeholder count row,
     * loading rows, and an emptied shop list, schedule banner and empty row.
     */
    private fun resetAdapters() {
        val count = resources.getInteger(IntegerRes.my_around_shop_page_size)
        anotherScheduleAdapter.submitList(emptyList())
        bannerAdapter.submitList(listOf(BannerListItem.Loading))
        shopAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        countAdapter.submitList(listOf(CountItem.Placeholder))
        // The inclusive range yields count + 1 rows; for example, a page size of 10 gives
        // LoadingItem 0 through 10.
        loadingAdapter.submitList((0..count).map { i -> LoadingItem(i) })
        emptyAdapter.submitList(emptyList())
        refreshLayout.isRefreshing = false
    }


    /**
     * Unless isReserved is true, a count above a threshold is rounded down to a multiple of that
     * threshold, and userCount is checked before defaultCount. For example, with userCount 10, a
     * count of 47 shows 40; a count at or below both thresholds is shown exactly.
     */
    private fun updateCountText(count: Int) {
        val defaultCount = resources.getInteger(IntegerRes.my_around_designers_query_count)
        val userCount = resources.getInteger(IntegerRes.my_around_designers_user_query_count)

        val countString = when {
            !isReserved && count > userCount -> {
                getString(
                    StringRes.my_around_designers_query_tenth_over,
                    (count / userCount) * userCount
                )
            }
            !isReserved && count > defaultCount -> {
                getString(
                    StringRes.my_around_designers_query_tenth_over,
                    (count / defaultCount) * defaultCount
                )
            }
            else -> {
                getString(StringRes.my_around_designers_query_count, count)
            }
        }

        // Uses the same branching as countString, so the spoken text matches the visible text.
        val a11yString = when {
            !isReserved && count > userCount -> {
                getString(
                    StringRes.a11y_my_around_designers_query_count,
                    (count / userCount) * userCount
                )
            }
            !isReserved && count > defaultCount -> {
                getString(
                    StringRes.a11y_my_around_designers_query_count,
                    (count / defaultCount) * defaultCount
                )
            }
            else -> {
                getString(StringRes.a11y_my_around_designers_query_count, count)
            }
        }

        countAdapter.submitList(listOf(CountItem.Message(a11yString, countString)))
        // Scrolls only after the next layout pass, so the new count row is in place before jumping
        // to the first position.
        recyclerView.doOnPreDraw {
            scrollToTop()
        }
    }

    /**
     * resultShopCount is the number of shops that are not available. For example, with a total of
     * 30 and tenthShopCount 10: 0 available gives an Empty banner for 30, 5 available gives a
     * Default banner for 25, and 15 available gives no banner. There is also no banner when
     * resultShopCount is 0 or less.
     */
    private fun updateAnotherSchedule(result: DesignerResult) {
        val tenthShopCount = resources.getInteger(IntegerRes.my_around_designers_query_count_tenth)
        val resultShopCount = result.totalShopCount - result.availableShopCount
        val searchLocationName = result.locationName
        val bannerTitle =
            getString(
                StringRes.my_around_designers_query_tenth_notice,
                searchLocationName,
                resultShopCount
            )
        val bannerShopList: List<ShopCountBanner> = when {
            resultShopCount > 0 && result.availableShopCount <= 0 -> listOf(ShopCountBanner.Empty(bannerTitle))
            resultShopCount > 0 && result.availableShopCount <= tenthShopCount -> listOf(ShopCountBanner.Default(bannerTitle))
            else -> emptyList()
        }

        anotherScheduleAdapter.submitList(bannerShopList)
    }


    override fun reloadSearch() {
        // Does nothing when the search type argument is missing.
        val type = searchType ?: return
        shopExhibitionViewModel.onFloatingActionButtonClicked(type)
    }

    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the search only if the location changed, unless no shop rows are loaded, in
        // which case the search is forced.
        val dataExist = shopAdapter.itemCount > 0
        if (exhibitionSearchTag != null && searchType != null) {
            shopExhibitionViewModel.searchDorlaVelExhibitionIfLocationChanged(
                searchType!!,
                exhibitionSearchTag!!,
                forceSearch = !dataExist
            )
        }
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so detaching them drops their link to the
        // destroyed RecyclerView.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // With zero durations, swapping placeholders for real rows happens at once instead of
            // being animated.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = concatAdapter
        // Resets only when every section is empty, so a recreated view keeps the rows it already
        // had.
        if (concatAdapter.itemCount <= 0) {
            resetAdapters()
        }
        refreshLayout.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(DimenRes.my_around_refresh_offset_start),
            resources.getDimensionPixelSize(DimenRes.my_around_refresh_offset_end)
        )
        refreshLayout.setOnRefreshListener { onRefresh() }
        // Observers are bound to the view lifecycle, so they are registered again each time a view
        // is created.
        observeViewModel()
        observeFilters()
        observeNavigation()
    }

    companion object {

        /**
         * A value that is not Parcelable is not stored, so the matching getter returns null and no
         * search runs.
         */
        fun newInstance(
            searchTag: SearchTag.Exhibition,
            aroundSearchType: AroundSearchType,
        ): MyDorlaVelExhibitionFragment {
            return MyDorlaVelExhibitionFragment().apply {
                arguments = Bundle().apply {
                    (searchTag as? Parcelable)?.let {
                        putParcelable("EXTRA_AROUND_EXHIBITION_SEARCH_TAG", it)
                    }
                    (aroundSearchType as? Parcelable)?.let {
                        putParcelable("EXTRA_AROUND_EXHIBITION_SEARCH_TYPE", it)
                    }
                }
            }
        }
    }
}

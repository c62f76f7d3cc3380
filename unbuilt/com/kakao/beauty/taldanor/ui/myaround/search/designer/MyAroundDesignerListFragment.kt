/*
 * Shows a paged list of designers for a search tag inside a parent search screen, stacking a count
 * header, shimmer placeholders, the designer pages and a schedule banner in one ConcatAdapter.
 * Adapters are built in onCreate, views are bound in onCreateView, and onViewCreated attaches the
 * adapter and starts observers, so the adapters outlive any recreated view. A search-start event
 * resets every section to placeholders. Paging data, a result state and a summary then fill the
 * designer list, count header and banner. Filter changes from the parent's view model start a
 * search check only while resumed; otherwise they are handed over with updateFilters.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.designer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.AnotherScheduleAdapter
import adapter.CountAdapter
import adapter.CountItem
import adapter.LocationBannerItem
import databinding.FragmentDesignerListBinding
import com.kakao.beauty.taldanor.ui.myaround.search.BackgroundRes
import com.kakao.beauty.taldanor.ui.myaround.search.DimenRes
import com.kakao.beauty.taldanor.ui.myaround.search.IntegerRes
import com.kakao.beauty.taldanor.ui.myaround.search.LayoutRes
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel
import com.kakao.beauty.taldanor.ui.myaround.search.StringRes
import kakao.model.DataResult as DataState
import com.kakao.beauty.model.taldanor.SearchTag
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import navigation.MyAroundNavigation
import result.DesignerResult
import designerlist.DesignerAdapter
import designerlist.LoadingAdapter
import designerlist.LoadingItem

@AndroidEntryPoint
class MyAroundDesignerListFragment : Hilt_MyAroundDesignerListFragment() {
    private val designerViewModel: MyAroundDesignerListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this view model instance is shared with the parent rather
     * than owned by this fragment.
     */
    private val aroundViewModel: MyAroundViewModel by viewModels({ requireParentFragment() })

    private lateinit var viewDataBinding: FragmentDesignerListBinding
    private lateinit var countAdapter: CountAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var designerAdapter: DesignerAdapter
    private lateinit var anotherScheduleAdapter: AnotherScheduleAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyMessage: View
    /**
     * Stays true until the parent's countSplitEnabled emits; a null emission turns it off.
     */
    private var isCountSplitEnabled = true

    /**
     * Read from arguments on each access; null when newInstance got a null or non-Parcelable tag,
     * in which case refresh and searches are skipped.
     */
    private val designerArg: SearchTag.Designer?
        get() = arguments?.getParcelable("EXTRA_AROUND_SEARCH_TAG")

    /**
     * Position 0 is the first item of the first non-empty section, normally the count header.
     */
    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onCreateView so their contents survive a view being
        // destroyed and recreated while the fragment lives.
        setUpAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentDesignerListBinding.bind(
            inflater.inflate(LayoutRes.fragment_designer_list, container, false)
        )
        viewDataBinding.apply {
            viewModel = designerViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        observeMessage(designerViewModel.messageEvent)
        observeProgress(designerViewModel.progressEvent)

        refreshLayout = viewDataBinding.myAroundDesignerSwipeRefreshLayout
        recyclerView = viewDataBinding.myAroundDesignerListRecyclerView
        emptyMessage = viewDataBinding.myAroundDesignerListEmptyMessage

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Passes only the tag; the view model decides from its own state whether filters changed
        // since the last search.
        designerArg?.let { designerTag ->
            designerViewModel.searchAroundDesignerIfFilterChanged(designerTag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(recyclerView) {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Zero durations make resets, page swaps and shimmer removal appear at once
                // instead of animating.
                changeDuration = 0L
                addDuration = 0L
                removeDuration = 0L
                moveDuration = 0L
            }
            adapter = concatAdapter
            // Only when every section is empty, as on first creation, are placeholders shown; a
            // recreated view keeps the items the adapters already hold.
            if (concatAdapter.itemCount <= 0) resetContent()
        }
        refreshLayout.apply {
            setProgressViewOffset(
                false,
                resources.getDimensionPixelSize(DimenRes.follow_refresh_top_start),
                resources.getDimensionPixelSize(DimenRes.follow_refresh_top_end)
            )
            // A refresh with no tag does nothing here.
            setOnRefreshListener { onRefresh() }
        }

        observeDesigners()
        observeFilters()
        observeNavigation()
    }

    private fun setUpAdapters() {
        val concatConfig = ConcatAdapter.Config.Builder().build()
        countAdapter = CountAdapter()
        loadingAdapter = LoadingAdapter()
        designerAdapter = DesignerAdapter(designerViewModel)
        anotherScheduleAdapter = AnotherScheduleAdapter().apply {
            setListener(object : AnotherScheduleAdapter.AnotherScheduleListener {
                override fun onClick() {
                    aroundViewModel.onAnotherScheduleClick()
                }
            })
        }
        // Sections appear in argument order: count header, loading shimmer, designers, then the
        // schedule banner.
        concatAdapter = ConcatAdapter(
            concatConfig, countAdapter, loadingAdapter, designerAdapter, anotherScheduleAdapter
        )
    }

    private fun observeDesigners() {
        // A new search clears every section before results arrive, so stale pages never mix with
        // new ones.
        designerViewModel.searchStart.observe(viewLifecycleOwner, EventObserver {
            resetContent()
        })
        designerViewModel.designerPagingData.observe(viewLifecycleOwner, EventObserver {
            // The lifecycle variant of submitData ties collection to the view lifecycle rather
            // than needing a coroutine here.
            designerAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        })
        designerViewModel.searchResultLiveData.observe(viewLifecycleOwner, EventObserver {
            // LoadingState clears the header and ErrorState fills it from its totalCount; any
            // other state leaves the header as it is.
            when (it) {
                is DataState.LoadingState -> {
                    countAdapter.submitList(emptyList())
                }

                is DataState.ErrorState -> {
                    showCountText(it.totalCount)
                }
            }
            // Runs for every state, so the shimmer is removed as soon as any result state arrives.
            loadingAdapter.submitList(emptyList())
        })
        designerViewModel.summary.observe(viewLifecycleOwner, EventObserver {
            showAnotherScheduleList(it)
        })
        // The empty message is shown exactly when hasMore is false and hidden otherwise.
        designerViewModel.hasMore.observe(viewLifecycleOwner) { hasMore ->
            emptyMessage.isVisible = hasMore.not()
        }
    }

    private fun observeFilters() {
        aroundViewModel.searchFilters.observe(viewLifecycleOwner) { filters ->
            if (isResumed) {
                designerArg?.let { designerTag ->
                    designerViewModel.searchAroundDesignerIfFilterChanged(designerTag, filters)
                }
            } else {
                designerViewModel.updateFilters(filters)
            }
        }
        aroundViewModel.countSplitEnabled.observe(viewLifecycleOwner) {
            // Null and false both become false.
            isCountSplitEnabled = it == true
        }
    }

    private fun observeNavigation() {
        designerViewModel.designerAction.observe(viewLifecycleOwner, EventObserver { aroundEvent ->
            when (aroundEvent) {
                is AroundEvent.OpenDesigner -> {
                    findNavController().navigate(
                        MyAroundNavigation.actionToDesignerDetail(
                            artistId = aroundEvent.artistId
                        )
                    )
                }

                is AroundEvent.OpenDesignerStyles -> {
                    findNavController().navigate(
                        MyAroundNavigation.actionToDesignerDetail(
                            artistId = aroundEvent.artistId, tabName = "styles"
                        )
                    )
                }

                else -> Unit
            }
        })
    }

    private fun onRefresh() {
        designerArg?.let { designerViewModel.refreshAroundDesigner(it) }
    }

    private fun resetContent() {
        // The shimmer count comes from resources and can differ by configuration.
        val groupCount = resources.getInteger(IntegerRes.shimmer_group_count)

        designerAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
        anotherScheduleAdapter.submitList(emptyList())
        countAdapter.submitList(listOf(CountItem.EmptyCountItem))
        // The range is inclusive, so a group count of 5 yields six items with ids 0 through 5.
        loadingAdapter.submitList((0..groupCount).map { LoadingItem(it) })

        emptyMessage.isVisible = false
        // Stops a spinner left running by a swipe refresh.
        refreshLayout.isRefreshing = false
        recyclerView.setBackgroundResource(BackgroundRes.background_normal)
    }

    private fun showCountText(count: Int) {
        val shopCountInFirst = resources.getInteger(IntegerRes.shop_count_show_first)
        val shopCountInSecond = resources.getInteger(IntegerRes.shop_count_show_second)
        // True unless the tag is location based, so a missing tag counts as ranking.
        val isRanking = designerArg?.isLocationBased != true

        // Above a threshold the count is rounded down to a multiple of that threshold.
        val designerString = if (isRanking.not() && isCountSplitEnabled && count > shopCountInSecond) {
            // The larger threshold is tested first; with thresholds 10 and 100, a count of 257
            // shows 200 and a count of 57 shows 50, by integer division.
            val guideStringForDesigner = getString(
                StringRes.location_search_count_designer,
                count / shopCountInSecond * shopCountInSecond
            )
            guideStringForDesigner
        } else if (isRanking.not() && isCountSplitEnabled && count > shopCountInFirst) {
            val guideStringForDesigner = getString(
                StringRes.location_search_count_designer,
                count / shopCountInFirst * shopCountInFirst
            )
            guideStringForDesigner
        } else if (isRanking) {
            val guideStringForDesigner = getString(
                StringRes.location_search_count_designer_with_tag,
                count,
                designerArg?.name ?: ""
            )
            guideStringForDesigner
        } else {
            // Reached for location-based searches at or below the first threshold, or whenever the
            // split is disabled.
            getString(StringRes.location_search_count_ranking, count)
        }

        // Rounds the same way as the designer text, but has no ranking or tag variant and
        // otherwise shows the exact count.
        val styleString = if (isRanking.not() && isCountSplitEnabled && count > shopCountInSecond) {
            val guideStringForStyle = getString(
                StringRes.location_search_count_style,
                count / shopCountInSecond * shopCountInSecond
            )
            guideStringForStyle
        } else if (isRanking.not() && isCountSplitEnabled && count > shopCountInFirst) {
            val guideStringForStyle = getString(
                StringRes.location_search_count_style,
                count / shopCountInFirst * shopCountInFirst
            )
            guideStringForStyle
        } else {
            val guideStringForStyle = getString(
                StringRes.location_search_count_style,
                count
            )
            guideStringForStyle
        }
        countAdapter.submitList(listOf(CountItem.CountMessageItem(styleString, designerString)))
        // Scrolls after the next layout pass, once the new header has been laid out, so it is
        // visible at the top.
        OneShotPreDrawListener.add(recyclerView) {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun showAnotherScheduleList(result: DesignerResult) {
        val remainSchedule = resources.getInteger(IntegerRes.schedule_show_remain_length)

        // Count of results outside the available set; a total of 12 with 3 available gives 9.
        val info = result.totalCount - result.availableCount
        val anotherText = getString(StringRes.another_schedule_guide, result.locationName, info)

        // With a remain length of 5 and 9 hidden: 0 available gives the no-shop banner, 3 gives
        // the count banner, 8 gives no banner; with none hidden no banner is shown.
        val items = if (info > 0 && result.availableCount <= 0) {
            listOf(LocationBannerItem.NoShopBanner(anotherText))
        } else if (info > 0 && result.availableCount <= remainSchedule) {
            listOf(LocationBannerItem.ShopCountBanner(anotherText))
        } else {
            emptyList()
        }

        // Only the no-shop banner changes the list background; every other case restores the
        // normal one.
        val backgroundId = if (items.any { it is LocationBannerItem.NoShopBanner }) {
            BackgroundRes.background_search_banner_designer
        } else {
            BackgroundRes.background_normal
        }
        recyclerView.setBackgroundResource(backgroundId)

        anotherScheduleAdapter.submitList(items)
    }

    companion object {
        /**
         * A null or non-Parcelable tag leaves the bundle empty, so the fragment later reads its
         * tag as null.
         */
        fun newInstance(arg: SearchTag.Designer?): MyAroundDesignerListFragment =
            MyAroundDesignerListFragment().apply {
                arguments = Bundle().apply {
                    (arg as? Parcelable)?.let { putParcelable("EXTRA_AROUND_SEARCH_TAG", it) }
                }
            }
    }
}

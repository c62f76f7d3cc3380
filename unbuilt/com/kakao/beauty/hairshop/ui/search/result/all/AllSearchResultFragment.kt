/*
 * Shows an all-category search result screen in one RecyclerView, where a ConcatAdapter stacks
 * loading, region, result and empty sections. Each section's list is swapped as view-model events
 * arrive. onCreate builds the adapters and starts the first search from the navigation argument,
 * so the observers attached later in onViewCreated receive its outcome. Every new search, whether
 * it comes from the search bar or the region dialog, goes through requestSearch, which clears all
 * sections and shows only the loading item. Navigation driven by search params or a URI pops this
 * fragment off the back stack first.
 */
package com.kakao.beauty.hairshop.ui.search.result.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsParams
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.search.event.SearchAnalyticsEvent
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.search.R
import com.kakao.beauty.hairshop.ui.search.SearchParams
import com.kakao.beauty.hairshop.ui.search.bar.SearchBarViewModel
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentAllSearchResultBinding
import com.kakao.beauty.hairshop.ui.search.result.all.adapter.EmptyAdapter
import com.kakao.beauty.hairshop.ui.search.result.all.adapter.EmptySearchItem
import com.kakao.beauty.hairshop.ui.search.result.all.adapter.LoadingAdapter
import com.kakao.beauty.hairshop.ui.search.result.all.adapter.LoadingItem
import com.kakao.beauty.hairshop.ui.search.result.all.adapter.RegionAdapter
import com.kakao.beauty.hairshop.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllSearchResultFragment : Hilt_AllSearchResultFragment() {

    private val allSearchResultViewModel by viewModels<AllSearchResultViewModel>()
    private val searchBarViewModel by viewModels<SearchBarViewModel>()

    private lateinit var viewDataBinding: FragmentAllSearchResultBinding

    private lateinit var regionAdapter: RegionAdapter
    private lateinit var resultAdapter: ResultAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var emptyAdapter: EmptyAdapter

    private fun setupAdapters() {
        // Isolated view types keep each section's view-type numbers apart. Shared stable ids means
        // every child adapter must report ids that are unique across all four sections.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        regionAdapter = RegionAdapter(allSearchResultViewModel)
        resultAdapter = ResultAdapter(allSearchResultViewModel)
        loadingAdapter = LoadingAdapter()
        emptyAdapter = EmptyAdapter()

        // Argument order is on-screen order: the loading row on top, then the region suggestion,
        // the results and the empty-state row.
        adapter = ConcatAdapter(config, loadingAdapter, regionAdapter, resultAdapter, emptyAdapter)
    }

    /**
     * Assigned in setupAdapters during onCreate, so it is already set when onViewCreated attaches
     * it to the RecyclerView.
     */
    private lateinit var adapter: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before requestSearch below, which submits lists to these lateinit adapters;
        // reversing the two would throw UninitializedPropertyAccessException.
        setupAdapters()

        // Throws IllegalArgumentException when the fragment was opened without arguments.
        val args = AllSearchResultFragmentArgs.fromBundle(requireNotNull(arguments))
        val searchTerm = args.value
        searchBarViewModel.postSearchTerm(searchTerm)
        requestSearch(searchTerm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the binding to viewLifecycleOwner stops layout-bound LiveData when the view is
        // destroyed, even though the fragment itself lives on.
        viewDataBinding =
            FragmentAllSearchResultBinding.bind(inflater.inflate(R.layout.fragment_all_search_result, container, false)).apply {
                viewModel = allSearchResultViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        observeLoading(allSearchResultViewModel.loadingLiveData)
        observeError(allSearchResultViewModel.errorLiveData)
        setupToolbar(viewDataBinding.toolbar)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Size the status bar spacer to the top system inset, hiding it when there is none
        viewDataBinding.root.doOnApplyWindowInsets { _, windowInsets, _ ->
            viewDataBinding.statusBar.apply {
                // For example, a top inset of 0 hides the spacer, while an inset of 63 px shows a
                // 63 px spacer.
                layoutParams.height = windowInsets.systemWindowInsetTop
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.allSearchResultRecyclerView.adapter = adapter
        (viewDataBinding.allSearchResultRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }

        // Each search-bar submission is tracked with this screen as referer before the new search
        // starts.
        searchBarViewModel.searchKeywordEventData.observe(
            viewLifecycleOwner,
            EventObserver { (keyword, type) ->
                AnalyticsTracker.track(
                    SearchAnalyticsEvent(
                        keyword = keyword,
                        type = type,
                        referer = AnalyticsParams.ScreenInfo.Search.Section.ALL_RESULT
                    )
                )
                requestSearch(keyword)
            }
        )

        allSearchResultViewModel.searchResultsLiveData.observe(viewLifecycleOwner, EventObserver {
            // Hides the loading row. An empty result list adds the single empty-state item. A
            // non-empty list leaves the empty section as requestSearch cleared it.
            loadingAdapter.submitList(emptyList())
            resultAdapter.submitList(it)
            if (it.isEmpty()) {
                emptyAdapter.submitList(listOf(EmptySearchItem))
            }
        })

        allSearchResultViewModel.searchPairLiveData.observe(viewLifecycleOwner, EventObserver { regionInfo ->
            val searchRegionList = regionInfo.second?.let { listOf(it) } ?: emptyList()
            regionAdapter.setKeyword(regionInfo.first)
            regionAdapter.submitList(searchRegionList)
        })

        allSearchResultViewModel.shopLiveData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                CommonNavDirections.actionGlobalShopDetail(it.id)
            )
        })

        allSearchResultViewModel.regionsLiveData.observe(viewLifecycleOwner, EventObserver {
            showRegionDialog(it)
        })

        allSearchResultViewModel.searchParamsLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToSearchParams(it)
        })

        allSearchResultViewModel.moreAppUriSchemeLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToUri(it)
        })

        allSearchResultViewModel.photoIdLiveData.observe(viewLifecycleOwner, EventObserver { photoId ->
            val direction = CommonNavDirections.actionGlobalPhotoDetail(photoId)
            findNavController().navigate(direction)
        })
    }

    private fun navigateToUri(uri: String) {
        // Popping inclusively removes this fragment, so going back skips this result screen. A
        // blank URI is ignored.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.allSearchResultFragment, true).build()
        if (uri.isNotBlank()) {
            navigateByDeepLink(uri, navOptions)
        }
    }

    private fun navigateToSearchParams(params: SearchParams) {
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.allSearchResultFragment, true).build()
        // The deep link is tried first. If the URI is null or blank, or navigateByDeepLink returns
        // false, navigation falls back to the result screen with the keyword and shop id.
        if (!params.uri.isNullOrBlank() && this.navigateByDeepLink(params.uri, navOptions)) {
            return
        }

        val direction = AllSearchResultFragmentDirections.actionToSearchResult(
            keyword = params.keyword,
            shopId = params.shopId
        )
        findNavController().navigate(direction, navOptions)
    }

    private fun requestSearch(term: String) {
        // Clearing every section and leaving only the loading row keeps stale results off screen
        // until searchResultsLiveData delivers the new list.
        loadingAdapter.submitList(listOf(LoadingItem))
        regionAdapter.submitList(listOf())
        resultAdapter.submitList(listOf())
        emptyAdapter.submitList(listOf())

        allSearchResultViewModel.requestSearch(term)
    }

    private fun showRegionDialog(regions: List<String>) {
        val dialogFragment = SingleChoiceBottomSheetDialogFragment.Builder().apply {
            setTitle(getString(R.string.message_region_selection))
            // A chosen region name becomes the new search term, following the same path as a
            // search-bar search but without the analytics event.
            setItems(regions, 0) { regionName ->
                searchBarViewModel.postSearchTerm(regionName)
                requestSearch(regionName)
            }
        }
        // Shown through childFragmentManager under the "region_dialog" tag, so the dialog belongs
        // to this fragment.
        dialogFragment.build().show(childFragmentManager, "region_dialog")
    }
}

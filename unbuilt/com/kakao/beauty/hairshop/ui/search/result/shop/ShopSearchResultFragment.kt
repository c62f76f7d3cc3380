/*
 * Shows shop search results as a sliding list over a map, and relays events between five view
 * models scoped to this fragment. onCreate turns the navigation arguments into one requestSearch
 * call on the result view model. onCreateView builds the binding, which must exist before
 * isListVisible, setListVisible or any observer touches it. onViewCreated then connects
 * everything: search bar and filter events feed the result view model, its search state feeds both
 * the paged list and the map, and shop clicks from either one open the shop detail screen.
 * setListVisible slides the list in or out and switches the map into or out of map mode.
 */
package com.kakao.beauty.hairshop.ui.search.result.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents.AnalyticsScreen
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.search.event.SearchAnalyticsEvent
import com.kakao.beauty.hairshop.analytics.source.SearchSource
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.search.R
import com.kakao.beauty.hairshop.ui.search.bar.SearchBarViewModel
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentShopSearchResultBinding
import com.kakao.beauty.hairshop.ui.search.shop.filter.ShopFilterOption
import com.kakao.beauty.hairshop.ui.search.shop.filter.ShopSearchFilterViewModel
import com.kakao.beauty.hairshop.ui.shop.list.paged.ShopPagedListViewModel
import com.kakao.beauty.hairshop.ui.shop.map.ShopMapViewModel
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.util.ViewInsetsUtil

class ShopSearchResultFragment : Hilt_ShopSearchResultFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentShopSearchResultBinding
    private val resultViewModel: ShopSearchResultViewModel by viewModels()
    private val searchBarViewModel: SearchBarViewModel by viewModels()
    private val pagedListViewModel: ShopPagedListViewModel by viewModels()
    private val mapViewModel: ShopMapViewModel by viewModels()
    private val filterViewModel: ShopSearchFilterViewModel by viewModels()

    private val isListVisible: Boolean
        get() {
            // isShown is false if this view or any of its ancestors is not visible, or if it is
            // detached, so the list counts as hidden in those cases too.
            return viewDataBinding.shopSearchResultListFragmentContainer.isShown
        }

    /**
     * Returns early when the list is already in the requested state, so repeated calls do not
     * restart the animations or reset the map mode.
     */
    private fun setListVisible(visibility: Boolean) {
        if (isListVisible == visibility) return
        if (visibility) {
            // Showing makes the container visible when the slide starts, so the whole slide back
            // to its laid-out position can be seen.
            viewDataBinding.shopSearchResultListFragmentContainer.animate()
                .translationY(0f)
                .withStartAction {
                    ViewInsetsUtil.show(viewDataBinding.shopSearchResultListFragmentContainer)
                }
        } else {
            // The height is read before the slide starts. For example, a height of 800 px moves
            // the container 800 px down, fully below its own bounds, and it is hidden only after
            // the slide ends.
            val height = viewDataBinding.shopSearchResultListFragmentContainer.height.toFloat()
            viewDataBinding.shopSearchResultListFragmentContainer.animate()
                .translationY(height)
                .withEndAction {
                    ViewInsetsUtil.hide(viewDataBinding.shopSearchResultListFragmentContainer)
                }
        }

        // A speed of 1 plays the toggle icon forward and -1 plays it in reverse. A toggle during a
        // running animation only flips the direction and does not restart playback.
        val speed = if (visibility) 1f else -1f
        viewDataBinding.shopSearchResultMapToggleAnimationView.speed = speed
        if (!viewDataBinding.shopSearchResultMapToggleAnimationView.isAnimating) {
            viewDataBinding.shopSearchResultMapToggleAnimationView.playAnimation()
        }
        // The map is in map mode exactly when the list is hidden.
        mapViewModel.setMapMode(!visibility)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException if the fragment was created without arguments.
        val args = requireNotNull(arguments)
        val keyword = ShopSearchResultFragmentArgs.fromBundle(args).keyword
        val tags = ShopSearchResultFragmentArgs.fromBundle(args).tag
        val regions = ShopSearchResultFragmentArgs.fromBundle(args).region
        val categories = ShopSearchResultFragmentArgs.fromBundle(args).category
        val clearSearch = ShopSearchResultFragmentArgs.fromBundle(args).clearSearch
        val onlySearchedRegion = ShopSearchResultFragmentArgs.fromBundle(args).onlySearchedRegion
        val savedFilterId = ShopSearchResultFragmentArgs.fromBundle(args).savedFilterId
        val shopFilterIds = ShopSearchResultFragmentArgs.fromBundle(args).shopFilterIds

        // Runs once per fragment instance, not each time the view is rebuilt from the back stack.
        // A null keyword becomes an empty string. The onlySearchedRegion flag is true only for the
        // value 1, so 0 and every other value give false.
        resultViewModel.requestSearch(
            keyword.orEmpty(),
            tags,
            regions,
            categories,
            clearSearch,
            onlySearchedRegion == 1,
            savedFilterId,
            shopFilterIds
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentShopSearchResultBinding.bind(
            inflater.inflate(R.layout.fragment_shop_search_result, container, false)
        ).also {
            it.viewModel = resultViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        observeMessage(resultViewModel.messageEvent)
        observeLoading(resultViewModel.loadingState)
        setupToolbar(viewDataBinding.toolbar)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacer takes the height of the top system window inset
        ViewInsetsUtil.applyInsets(viewDataBinding.root) { _, windowInsets, _ ->
            viewDataBinding.statusBarSpacer.apply {
                // The layout params are changed in place, so requestLayout is needed to apply the
                // new height. An inset of 0 hides the spacer.
                layoutParams.height = windowInsets.systemWindowInsetTop
                isVisible = layoutParams.height > 0
                requestLayout()
            }
        }

        viewDataBinding.shopSearchResultMapToggleAnimationView.let {
            // Starts the toggle icon in the direction that matches whether the list container is
            // visible at creation.
            it.speed = if (viewDataBinding.shopSearchResultListFragmentContainer.isVisible) 1.0f else -1.0f
            it.playAnimation()
        }

        searchBarViewModel.searchKeywordEventData.observe(
            viewLifecycleOwner,
            EventObserver { (id, keyword) ->
                AnalyticsTracker.trackEvent(
                    SearchAnalyticsEvent(
                        keyword = id,
                        type = keyword,
                        screen = SearchSource.Shop.Result.SEARCH_BAR
                    )
                )
                // The first component of the event is used both as the analytics keyword and as
                // the new search term.
                resultViewModel.setSearchTerm(id)
            }
        )
        filterViewModel.filters.observe(
            viewLifecycleOwner,
            EventObserver { (filters, keyword) ->
                if (keyword.isNullOrBlank()) {
                    resultViewModel.setFilters(filters)
                } else {
                    resultViewModel.setSearchTerm(keyword)
                }
            }
        )
        filterViewModel.filterAction.observe(
            viewLifecycleOwner,
            EventObserver {
                // The when has to cover every ShopFilterOption. Only Tag is checked with is, and
                // it is the only option that supplies an analytics parameter; the other options
                // send null.
                val filterView = when (it) {
                    ShopFilterOption.Region -> AnalyticsScreen.searchResult.regionFilter
                    ShopFilterOption.Sort -> AnalyticsScreen.searchResult.sortFilter
                    ShopFilterOption.Category -> AnalyticsScreen.searchResult.categoryFilter
                    is ShopFilterOption.Tag -> AnalyticsScreen.searchResult.tagFilter
                }
                val param = (it as? ShopFilterOption.Tag)?.value()?.let { tag ->
                    AnalyticsMapper.toParam(tag)
                }
                AnalyticsTracker.trackScreen(filterView, param)
            }
        )
        // Tags found by a search are pushed back into the filter view model, which can later send
        // filter events to the result view model.
        resultViewModel.searchTagResult.observe(
            viewLifecycleOwner,
            EventObserver { filters ->
                filterViewModel.setFilters(filters)
            }
        )
        resultViewModel.searchTermLiveData.observe(
            viewLifecycleOwner,
            EventObserver { (searchTerm, regions) ->
                filterViewModel.setSearchRegions(searchTerm?.tags().orEmpty(), regions)
            }
        )
        resultViewModel.shopSearchState.observe(
            viewLifecycleOwner,
            EventObserver {
                // The list and the map receive the same shop collection, and filters are enabled
                // only after a search state arrives.
                pagedListViewModel.submitShops(it.shops)
                mapViewModel.setShopList(it.shops, it.sortOption)
                filterViewModel.setFilterEnabled(true)
            }
        )
        resultViewModel.shopListResult.observe(
            viewLifecycleOwner,
            EventObserver {
                // The pair is forwarded unchanged to both the list and the map.
                pagedListViewModel.setLoadedStatus(it.first, it.second)
                mapViewModel.setShopDetail(it.first, it.second)
            }
        )
        resultViewModel.searchResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { searchTerm ->
                searchBarViewModel.postSearchTerm(searchTerm)
            }
        )
        resultViewModel.resetEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Records the screen being left, list or map, before flipping visibility, so this
                // event toggles between the two views.
                val currentScreen = if (isListVisible) {
                    AnalyticsScreen.searchResult.listView
                } else {
                    AnalyticsScreen.searchResult.mapView
                }
                AnalyticsTracker.trackScreen(currentScreen)
                setListVisible(!isListVisible)
            }
        )
        resultViewModel.refreshEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                pagedListViewModel.reload()
            }
        )
        // The list and the map both open the same shop detail destination with the shop id; they
        // differ only in the tracked screen.
        pagedListViewModel.selectedShop.observe(
            viewLifecycleOwner,
            EventObserver {
                AnalyticsTracker.trackScreen(
                    screen = AnalyticsScreen.searchResult.listShopClick
                )
                findNavController().navigate(
                    CommonNavDirections.openShopDetail(shopId = it.id)
                )
            }
        )
        pagedListViewModel.scrollTop.observe(
            viewLifecycleOwner,
            EventObserver {
                // Reaching the scroll-top signal triggers a new shop search request.
                resultViewModel.requestShopSearch()
            }
        )
        mapViewModel.shopData.observe(
            viewLifecycleOwner,
            EventObserver {
                AnalyticsTracker.trackScreen(
                    screen = AnalyticsScreen.searchResult.mapShopClick
                )
                findNavController().navigate(
                    CommonNavDirections.openShopDetail(shopId = it.id)
                )
            }
        )
        mapViewModel.selectedShopData.observe(
            viewLifecycleOwner,
            Observer<Shop?> { shop ->
                if (shop != null) {
                    AnalyticsTracker.trackScreen(
                        screen = AnalyticsScreen.searchResult.shopImpression
                    )
                }
            }
        )
        mapViewModel.loadingData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each loading event from the map is tracked under the clearSearch screen.
                AnalyticsTracker.trackScreen(AnalyticsScreen.searchResult.clearSearch)
            }
        )
        // Sets the starting state: map movement is off, the empty-result message is preset,
        // pull-to-refresh is on, and the current location is requested.
        mapViewModel.setMapMovementEnabled(false)
        pagedListViewModel.showMessage(message = getString(R.string.message_keyword_search_result_empty))
        pagedListViewModel.setRefreshEnabled(true)
        mapViewModel.requestShopLocation()
    }
}

/*
 * Hosts the search screen: it inflates the layout, embeds the search bar in its container and
 * turns events from two view models into navigation. Searches coming from the home view model or
 * from the bar both open the search result destination; bar searches are logged to analytics
 * first. Brand shop terms go to navigateToBrandShop instead. On entry, a move shared-element
 * transition keeps the content container hidden until the transition ends.
 */
package com.kakao.beauty.hairshop.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsParams.Page.Search.SearchSectionParams
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.search.event.SearchAnalyticsEvent
import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment
import com.kakao.beauty.hairshop.ui.search.bar.SearchBarViewModel
import com.kakao.beauty.hairshop.ui.search.home.SearchHomeViewModel
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchBinding
import com.kakao.beauty.model.taldanor.SearchTermsType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : BaseNavigationFragment() {


    private lateinit var viewDataBinding: FragmentSearchBinding

    private val homeViewModel: SearchHomeViewModel by viewModels()
    /**
     * Scoped to this fragment, so a child fragment that scopes its view model to its parent
     * fragment gets this same instance.
     */
    private val barViewModel: SearchBarViewModel by viewModels()

    private var searchActive = false
    override fun isSearchActive(): Boolean {
        return searchActive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set only in onCreate and cleared in onDestroyView. A view recreated from the
        // back stack therefore has no shared-element transition, and onViewCreated attaches no
        // listener.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, then bound. The binding's
        // root is what onCreateView returns.
        viewDataBinding = FragmentSearchBinding.bind(inflater.inflate(SearchLayoutIds.fragment_search, container, false))
        viewDataBinding.apply {
            // The view lifecycle owner lets LiveData bound in the layout stop updating once the
            // view is destroyed.
            lifecycleOwner = this@SearchFragment.viewLifecycleOwner
        }

        injectSearchBarFragment(viewDataBinding.searchBarContainer)
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedElementEnterTransition = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (sharedElementEnterTransition as? Transition)?.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                // The contents appear only after the moving element settles, so they never draw
                // over the transition.
                viewDataBinding.searchContentsContainer.visibility = View.VISIBLE
            }

            override fun onTransitionStart(transition: Transition) {
                viewDataBinding.searchContentsContainer.visibility = View.GONE

                super.onTransitionStart(transition)
            }
        })

        homeViewModel.searchTerm.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                // The selected term becomes the argument of the result destination.
                findNavController().navigate(SearchDirections.toSearchResult(it))
            }
        )

        homeViewModel.brandShopTerm.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                navigateToBrandShop(it)
            }
        )

        barViewModel.searchKeywordEventData.observe(
            viewLifecycleOwner,
            EventObserver<Pair<String, SearchTermsType>> { (keyword, type) ->
                AnalyticsTracker.SEARCH.track(SearchAnalyticsEvent(keyword, type, SearchSectionParams.BAR))

                // Tracking runs before navigation and tags the search as coming from the bar
                // section.
                findNavController().navigate(SearchDirections.toSearchResult(keyword))
            }
        )
        // Each time the view is created, the bar is made visible and its term reset to empty. This
        // happens after the observers above are registered.
        barViewModel.postVisibility(true)
        barViewModel.postSearchTerm("")
    }
}

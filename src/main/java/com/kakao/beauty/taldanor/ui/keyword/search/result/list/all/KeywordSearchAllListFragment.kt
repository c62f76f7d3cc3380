/*
 * Shows the combined keyword search result as a single scrolling list: a location header, then
 * sections for hair shops, esthetic shops, nail shops, designers and esthetic managers. Each
 * section has a title, rows and a "more" button. The fragment's own view model delivers results,
 * loading state and row-click events. A view model owned by the parent fragment supplies the
 * search terms and location name, and receives the section type picked from a "more" button.
 * Adapters are built once in onCreate, attached to each new view and detached when the view is
 * destroyed. Every new result clears all sections and then refills only those that have data.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.KeywordResultEvents
import app.benefit.DesignerListAdapter
import app.br.AppDirections
import app.databinding.keywordsearch.KeywordSearchAllListBinding
import app.model2.KeywordSearchContents
import app.shop.list.ShopListAdapter
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.model.taldanor.SearchType
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
internal class KeywordSearchAllListFragment : Hilt_KeywordSearchAllListFragment() {

    /**
     * Scoped to this fragment. It is also passed to every list adapter in setupAdapters, so row
     * clicks reach it and come back as navigation events in observeNavigate.
     */
    private val viewModel: KeywordSearchAllListViewModel by viewModels()
    /**
     * Resolved with the parent fragment as owner. Every child of that parent that uses the same
     * owner gets this same instance, so search terms, the location name and the selected search
     * type are shared through it.
     */
    private val sharedViewModel: KeywordSearchResultListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var viewDataBinding: KeywordSearchAllListBinding

    /**
     * Holds at most one ContentsLocationItem. clearAdapters never empties it, so the location
     * header survives new searches and loading.
     */
    private lateinit var locationTitleAdapter: LocationItemAdapter
    /**
     * Each section uses three adapters in the order title, rows, more button. bindContents fills
     * all three together and clearAdapters empties all three.
     */
    private lateinit var taldanorTitleAdapter: LocationAdapter
    private lateinit var taldanorAdapter: ShopListAdapter
    private lateinit var taldanorMoreButtonAdapter: MoreButtonAdapter
    private lateinit var estheticshopTitleAdapter: LocationAdapter
    private lateinit var estheticshopAdapter: ShopListAdapter
    private lateinit var estheticshopMoreButtonAdapter: MoreButtonAdapter
    private lateinit var nailshopTitleAdapter: LocationAdapter
    private lateinit var nailshopAdapter: ShopListAdapter
    private lateinit var nailshopMoreButtonAdapter: MoreButtonAdapter
    private lateinit var designerTitleAdapter: LocationAdapter
    private lateinit var designerAdapter: DesignerListAdapter
    private lateinit var designerMoreButtonAdapter: MoreButtonAdapter
    private lateinit var managerTitleAdapter: LocationAdapter
    private lateinit var managerAdapter: DesignerListAdapter
    private lateinit var managerMoreButtonAdapter: MoreButtonAdapter
    /**
     * Chains every section adapter into the one adapter the RecyclerView uses. The chaining order
     * set in setupAdapters is the order on screen.
     */
    private lateinit var adapter: ConcatAdapter

    private lateinit var recyclerView: RecyclerView

    /**
     * Adapters are built here rather than with the view, so they outlive view recreation and keep
     * their submitted lists for the next view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without attaching it to the container, and then bound. The
        // fragment manager adds the returned root itself.
        viewDataBinding = KeywordSearchAllListBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_all_list, container, false)
        )
        // Lets LiveData expressions in the layout follow the view lifecycle instead of the
        // fragment's, so they stop updating once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.viewModel = viewModel

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        // Kept so that onViewCreated can attach the adapter and onDestroyView can detach it.
        recyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs any search that observeSharedViewModel deferred with setQuery while the fragment
        // was not resumed. Nothing is searched when the query is unchanged.
        viewModel.searchKeywordAllIfQueryChanged()
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so detaching them here stops them from
        // keeping the destroyed RecyclerView and its views alive.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reattaches the same adapter on every new view. Sections filled before a view was
        // recreated reappear without a new search.
        recyclerView.adapter = adapter

        // Each "more" button first logs its click event and then tells the shared view model which
        // search type to show. The mapping is hair shops to HAIR, nail shops to NAIL, esthetic
        // shops to ESTHETIC, designers to DESIGNER and managers to MANAGER.
        taldanorMoreButtonAdapter.setOnMoreClickListener(object : MoreButtonAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                TaldanorAnalytics.logClickSimple(
                    click = KeywordResultEvents.hairMoreSelect,
                )
                sharedViewModel.selectSearchType(SearchType.HAIR)
            }
        })

        nailshopMoreButtonAdapter.setOnMoreClickListener(object : MoreButtonAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                TaldanorAnalytics.logClickSimple(
                    click = KeywordResultEvents.nailMoreSelect,
                )
                sharedViewModel.selectSearchType(SearchType.NAIL)
            }
        })

        estheticshopMoreButtonAdapter.setOnMoreClickListener(object : MoreButtonAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                TaldanorAnalytics.logClickSimple(
                    click = KeywordResultEvents.estheticMoreSelect,
                )
                sharedViewModel.selectSearchType(SearchType.ESTHETIC)
            }
        })

        designerMoreButtonAdapter.setOnMoreClickListener(object : MoreButtonAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                TaldanorAnalytics.logClickSimple(
                    click = KeywordResultEvents.stylerMoreSelect,
                )
                sharedViewModel.selectSearchType(SearchType.DESIGNER)
            }
        })

        managerMoreButtonAdapter.setOnMoreClickListener(object : MoreButtonAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                TaldanorAnalytics.logClickSimple(
                    click = KeywordResultEvents.stylerMoreSelect,
                )
                sharedViewModel.selectSearchType(SearchType.MANAGER)
            }
        })

        // Observers are registered only after the adapter is attached, so results delivered on
        // registration go straight into attached adapters.
        observeSharedViewModel()
        observeSearchContents()
        observeNavigate()
    }

    private fun observeNavigate() {
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver {
                // A ShopSelected event carries a shopId that opens the shop screen. A
                // DesignerSelected event carries a designerId that opens the designer detail
                // screen.
                when (it) {
                    is KeywordSearchResultState.ShopSelected -> {
                        findNavController().navigate(
                            directions = AppDirections.createShopFragment(
                                shopId = it.shopId
                            )
                        )
                    }
                    is KeywordSearchResultState.DesignerSelected -> {
                        findNavController().navigate(
                            directions = AppDirections.createDesignerDetailFragment(
                                designerId = it.designerId
                            )
                        )
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        )
    }

    private fun observeSearchContents() {
        // Clearing before binding empties any section that the new result lacks. Otherwise its
        // title, rows and button from the previous search would remain.
        viewModel.allList.observe(
            viewLifecycleOwner,
            EventObserver {
                clearAdapters()
                bindContents(it)
            }
        )

        // A true value empties every section while a search runs. A false value changes nothing,
        // because the refill comes from allList.
        viewModel.loading.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    clearAdapters()
                }
            }
        )
    }

    private fun observeSharedViewModel() {
        sharedViewModel.searchTerms.observe(
            viewLifecycleOwner,
            {
                // When resumed, the new terms are searched at once. Otherwise they are only
                // stored, and onResume's searchKeywordAllIfQueryChanged runs the search later.
                if (isResumed) {
                    viewModel.searchKeywordAllIfQueryChanged(it)
                } else {
                    viewModel.setQuery(it)
                }
            }
        )
        sharedViewModel.locationName.observe(
            viewLifecycleOwner,
            {
                // A null name leaves the current header as it is. Any non-null name replaces the
                // header with a one-item list.
                if (it != null) {
                    locationTitleAdapter.submitList(
                        listOf(
                            ContentsLocationItem(
                                location = it
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Assumes clearAdapters ran just before. It only fills non-empty sections and never empties
     * any.
     */
    private fun bindContents(contents: KeywordSearchContents) {

        // Each section is all or nothing. An empty list hides its title and more button too. For
        // example, 3 hair shops with taldanorTotalCount 37 show a title, 3 rows and a button whose
        // text is formatted from 37.
        if (contents.hairshops.isNotEmpty()) {
            // The title is a resource string. The button label formats the section's total count
            // rather than the size of the list shown.
            taldanorTitleAdapter.submitList(
                listOf(
                    ContentsTitleItem(
                        title = getString(R.string.hair_shop)
                    )
                )
            )
            taldanorAdapter.submitList(contents.hairshops)
            taldanorMoreButtonAdapter.submitList(
                listOf(
                    ContentsMoreButtonItem(
                        label = getString(
                            R.string.format_taldanor_total_count,
                            contents.taldanorTotalCount
                        )
                    )
                )
            )
        }

        if (contents.estheticshop.isNotEmpty()) {
            estheticshopTitleAdapter.submitList(
                listOf(
                    ContentsTitleItem(
                        title = getString(R.string.esthetic_shop)
                    )
                )
            )
            // The rows are the list exactly as the result holds it. The adapter gets no limit or
            // sorting here.
            estheticshopAdapter.submitList(contents.estheticshop)
            estheticshopMoreButtonAdapter.submitList(
                listOf(
                    ContentsMoreButtonItem(
                        label = getString(
                            R.string.format_estheticshop_total_count,
                            contents.estheticshopTotalCount
                        )
                    )
                )
            )
        }

        if (contents.nailshops.isNotEmpty()) {
            nailshopTitleAdapter.submitList(
                listOf(
                    ContentsTitleItem(
                        title = getString(R.string.nail_shop)
                    )
                )
            )
            nailshopAdapter.submitList(contents.nailshops)
            nailshopMoreButtonAdapter.submitList(
                listOf(
                    ContentsMoreButtonItem(
                        label = getString(
                            R.string.format_nailshop_total_count,
                            contents.nailshopTotalCount
                        )
                    )
                )
            )
        }

        if (contents.designers.isNotEmpty()) {
            designerTitleAdapter.submitList(
                listOf(
                    ContentsTitleItem(
                        title = getString(R.string.hair_designer)
                    )
                )
            )
            // Designers and esthetic managers both use DesignerListAdapter, so a click on a row in
            // either section goes to the same view model.
            designerAdapter.submitList(contents.designers)
            designerMoreButtonAdapter.submitList(
                listOf(
                    ContentsMoreButtonItem(
                        label = getString(
                            R.string.format_designer_total_count,
                            contents.designerTotalCount
                        )
                    )
                )
            )
        }

        if (contents.estheticManagers.isNotEmpty()) {
            managerTitleAdapter.submitList(
                listOf(
                    ContentsTitleItem(
                        title = getString(R.string.esthetic_manager)
                    )
                )
            )
            managerAdapter.submitList(contents.estheticManagers)
            managerMoreButtonAdapter.submitList(
                listOf(
                    ContentsMoreButtonItem(
                        label = getString(
                            R.string.format_esthetic_manager_total_count,
                            contents.estheticManagerTotalCount
                        )
                    )
                )
            )
        }
    }

    /**
     * Empties the title, rows and button of all five sections. locationTitleAdapter is left
     * untouched, so the location header stays visible.
     */
    private fun clearAdapters() {
        taldanorTitleAdapter.submitList(emptyList())
        taldanorAdapter.submitList(emptyList())
        taldanorMoreButtonAdapter.submitList(emptyList())
        estheticshopTitleAdapter.submitList(emptyList())
        estheticshopAdapter.submitList(emptyList())
        estheticshopMoreButtonAdapter.submitList(emptyList())
        nailshopTitleAdapter.submitList(emptyList())
        nailshopAdapter.submitList(emptyList())
        nailshopMoreButtonAdapter.submitList(emptyList())
        designerTitleAdapter.submitList(emptyList())
        designerAdapter.submitList(emptyList())
        designerMoreButtonAdapter.submitList(emptyList())
        managerTitleAdapter.submitList(emptyList())
        managerAdapter.submitList(emptyList())
        managerMoreButtonAdapter.submitList(emptyList())
    }

    private fun setupAdapters() {
        // With isolated view types turned off, the child adapters share one view type space and
        // one view pool. Holders can then be reused across sections that report the same view
        // type.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        locationTitleAdapter = LocationItemAdapter()
        taldanorTitleAdapter = LocationAdapter()
        taldanorAdapter = ShopListAdapter(viewModel)
        taldanorMoreButtonAdapter = MoreButtonAdapter()
        estheticshopTitleAdapter = LocationAdapter()
        estheticshopAdapter = ShopListAdapter(viewModel)
        estheticshopMoreButtonAdapter = MoreButtonAdapter()
        nailshopTitleAdapter = LocationAdapter()
        nailshopAdapter = ShopListAdapter(viewModel)
        nailshopMoreButtonAdapter = MoreButtonAdapter()
        designerTitleAdapter = LocationAdapter()
        designerAdapter = DesignerListAdapter(viewModel)
        designerMoreButtonAdapter = MoreButtonAdapter()
        managerTitleAdapter = LocationAdapter()
        managerAdapter = DesignerListAdapter(viewModel)
        managerMoreButtonAdapter = MoreButtonAdapter()

        // The header comes first. The sections follow in the order hair shops, esthetic shops,
        // nail shops, designers and esthetic managers, each as title, rows and more button. An
        // empty child adapter takes up no rows.
        adapter = ConcatAdapter(
            config,
            locationTitleAdapter,
            taldanorTitleAdapter,
            taldanorAdapter,
            taldanorMoreButtonAdapter,
            estheticshopTitleAdapter,
            estheticshopAdapter,
            estheticshopMoreButtonAdapter,
            nailshopTitleAdapter,
            nailshopAdapter,
            nailshopMoreButtonAdapter,
            designerTitleAdapter,
            designerAdapter,
            designerMoreButtonAdapter,
            managerTitleAdapter,
            managerAdapter,
            managerMoreButtonAdapter,
        )
    }
}

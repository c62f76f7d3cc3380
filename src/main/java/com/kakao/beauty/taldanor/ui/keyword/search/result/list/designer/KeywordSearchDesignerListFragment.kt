/*
 * Shows keyword search results for designers as one list: a location title row followed by paged
 * designer cards, joined by a ConcatAdapter that is built once in onCreate and attached to the
 * RecyclerView each time the view is created. Search terms come from a view model scoped to the
 * parent fragment. While this page is resumed, new terms start a search; otherwise they go to
 * updateLastQuery, and onResume runs the search later. The page's own view model supplies paging
 * data, a loading flag and designer selection events, and a selection navigates to that designer's
 * detail screen.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer

import app.benefit.DesignerPagingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultListViewModel
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.KeywordSearchResultState
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.ContentsLocationItem
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.LocationItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchDesignerListBinding
import resources2.EventObserver
import app.model2.DesignerSummary
import app.br.AppDirections

@AndroidEntryPoint
class KeywordSearchDesignerListFragment : Hilt_KeywordSearchDesignerListFragment() {

    private lateinit var viewDataBinding: KeywordSearchDesignerListBinding
    private lateinit var locationTitleAdapter: LocationItemAdapter
    private lateinit var designerPagingDataAdapter: DesignerPagingAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var recyclerView: RecyclerView

    private val designerViewModel: KeywordSearchDesignerListViewModel by viewModels()

    // Shared with the parent result fragment
    private val resultViewModel: KeywordSearchResultListViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Runs from onCreate rather than onCreateView, so the adapters and their data survive view
     * recreation. Isolating view types is turned off, so both child adapters share one view type
     * pool, and their view type ids must not collide.
     */
    private fun initAdapters() {
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        locationTitleAdapter = LocationItemAdapter()
        designerPagingDataAdapter = DesignerPagingAdapter(designerViewModel)
        concatAdapter =
            ConcatAdapter(concatAdapterConfig, locationTitleAdapter, designerPagingDataAdapter)
    }

    private fun observeDesigners() {
        designerViewModel.getDesignerPagingData().observe(
            viewLifecycleOwner,
            EventObserver { pagingData: PagingData<DesignerSummary.DefaultSummary> ->
                designerPagingDataAdapter.submitData(lifecycle, pagingData)
            },
        )

        // When loading turns true, the designer list is replaced with empty paging data. This
        // keeps the previous query's designers from showing while the new search runs.
        designerViewModel.loading.observe(viewLifecycleOwner) { searching ->
            if (searching) {
                designerPagingDataAdapter.submitData(lifecycle, PagingData.empty())
            }
        }
    }

    /**
     * Only DesignerSelected states navigate; every other state from designerSelected is ignored.
     */
    private fun observeNavigation() {
        designerViewModel.designerSelected.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is KeywordSearchResultState.DesignerSelected -> {
                        findNavController().navigate(
                            AppDirections.createDesignerDetailFragment(
                                designerId = event.designerId,
                            ),
                        )
                    }
                    else -> Unit
                }
            },
        )
    }

    private fun observeSharedViewModel() {
        resultViewModel.searchTerms.observe(viewLifecycleOwner) { query ->
            if (isResumed) {
                designerViewModel.searchKeywordDesignerIfQueryChanged(query, 20)
            } else {
                designerViewModel.updateLastQuery(query = query)
            }
        }

        // The title adapter always holds exactly one item, and each location name change replaces
        // it.
        resultViewModel.locationName.observe(viewLifecycleOwner) {
            locationTitleAdapter.submitList(listOf(ContentsLocationItem(it)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_keyword_search_designer_list, container, false)
        viewDataBinding = KeywordSearchDesignerListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = designerViewModel
        }
        setErrorEvents(designerViewModel.errors)
        setMessageEvents(designerViewModel.messages)
        recyclerView = viewDataBinding.recyclerView
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        designerViewModel.searchKeywordDesignerIfQueryChanged(pageSize = 20)
    }

    /**
     * The adapters live as long as the fragment. Detaching them here stops them from keeping a
     * reference to the destroyed view's RecyclerView.
     */
    override fun onDestroyView() {
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers use viewLifecycleOwner. They are dropped when the view is destroyed and
        // registered again here when it is recreated, so they are never duplicated.
        recyclerView.adapter = concatAdapter

        observeSharedViewModel()
        observeDesigners()
        observeNavigation()
    }
}

/*
 * Shows search-term suggestions for what is typed in a parent search bar. Debounced terms from the
 * parent fragment's bar view model go to the suggestion view model to load. Each suggestion result
 * is mapped into list items and submitted to the adapter. A selected term flows back to the bar
 * view model as a search request. onCreateView sets the binding and recycler view, and
 * onViewCreated creates the adapter before starting the observers that use it.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchRecyclerBinding2
import resources2.EventObserver
import kotlinx.coroutines.launch
import ui.suggest.SuggestAdapter
import ui.suggest.SuggestedSearchTermsItem

/**
 * 검색 추천 Fragment
 */
@AndroidEntryPoint
class KeywordSearchSuggestFragment : Hilt_KeywordSearchSuggestFragment() {
    private val suggestViewModel: KeywordSearchSuggestViewModel by viewModels()
    /**
     * Scoped to the parent fragment so this fragment shares the search bar's instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val searchBarViewModel: KeywordSearchBarViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var viewDataBinding: KeywordSearchRecyclerBinding2
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SuggestAdapter

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = KeywordSearchRecyclerBinding2
            .bind(
                inflater.inflate(
                    R.layout.fragment_keyword_search_suggest,
                    container,
                    false
                )
            ).apply {
                // Ties binding LiveData updates to the view's lifecycle rather than the
                // fragment's, which outlives the view.
                lifecycleOwner = viewLifecycleOwner
            }

        setErrorEvents(suggestViewModel.errors)
        setMessageEvents(suggestViewModel.messages)

        recyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter =
            SuggestAdapter(suggestViewModel)

        recyclerView.adapter = adapter

        observeSearchBar()
        observeSuggestSearchTerms()
    }

    private fun observeSearchBar() {
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            searchBarViewModel.debouncedSearchTerms.collect { searchTerms ->
                suggestViewModel.loadSuggestSearchTerms(searchTerms)
            }
        }
    }

    private fun observeSuggestSearchTerms() {
        // Each item pairs the typed keyword with one suggestion, e.g. keyword "lip" with
        // ["lipstick", "lip tint"] yields two items both carrying "lip".
        suggestViewModel.suggestions.observe(viewLifecycleOwner, EventObserver<Pair<String, List<String>>> { (keyword, items) ->
            adapter.submitList(
                items.map { item ->
                    SuggestedSearchTermsItem(keyword, item)
                }
            )
        })
        // Sends the chosen term back to the shared bar view model, turning a suggestion into a
        // search.
        suggestViewModel.selectedTerms.observe(viewLifecycleOwner, EventObserver<String> { terms ->
            searchBarViewModel.requestSearch(terms)
        })
    }
}

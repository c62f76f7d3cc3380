/*
 * Shows recent search terms in a list and passes a chosen term to the search bar's view model.
 * That view model is scoped to the parent fragment, so the list and the search bar share one
 * instance. The view and recycler are set up in onCreateView, and the adapter is attached in
 * onViewCreated. Terms are reloaded on every onResume, so the list refreshes whenever the screen
 * returns. Both observers are tied to the view lifecycle and stop when the view is destroyed.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.common.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.keyword.search.bar.KeywordSearchBarViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.keywordsearch.KeywordSearchRecyclerBinding
import resources2.EventObserver
import keyword.history.HistoryAdapter

@AndroidEntryPoint(Fragment::class)
class KeywordSearchHistoryFragment : Hilt_KeywordSearchHistoryFragment() {

    /**
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val searchBarViewModel: KeywordSearchBarViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    private val historyViewModel: KeywordSearchHistoryViewModel by viewModels()

    private lateinit var binding: KeywordSearchRecyclerBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: HistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeywordSearchRecyclerBinding.bind(
            inflater.inflate(R.layout.fragment_keyword_search_history, container, false)
        )
        binding.lifecycleOwner = viewLifecycleOwner

        setErrorEvents(historyViewModel.errors)
        setMessageEvents(historyViewModel.messages)

        // Stored because onViewCreated runs after this returns and attaches the adapter to it.
        recyclerView = binding.recyclerView

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        historyViewModel.loadRecentSearchTerms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each created view, replacing any adapter from an earlier
        // view.
        adapter = HistoryAdapter(historyViewModel)
        recyclerView.adapter = adapter

        observeRecentSearchTerms()
    }

    private fun observeRecentSearchTerms() {
        historyViewModel.searchTerms.observe(viewLifecycleOwner, EventObserver { items ->
            adapter.submitList(items)
        })
        historyViewModel.searchTermEvent.observe(viewLifecycleOwner, EventObserver { term ->
            searchBarViewModel.requestSearch(term)
        })
    }
}

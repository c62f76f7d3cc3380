/*
 * Shows location search results in a list under a parent search screen. Keyword changes from the
 * parent-scoped view model start a search in this fragment's own result view model and dismiss the
 * keyboard, and results come back into the adapter. Picking a location clears the list and hands
 * the item to the parent view model, while favorite changes and a message flow are collected for
 * the view's lifetime. The adapter is created in onCreate, and the binding and recycler view are
 * set in onCreateView before onViewCreated connects them.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binding.LocationSearchResultBinding
import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel
import com.kakao.beauty.taldanor.ui.location.search.SearchNavigation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import resources2.EventObserver

class LocationSearchResultFragment : Hilt_LocationSearchResultFragment() {

    // Shared with the parent search fragment
    private val searchViewModel by viewModels<LocationSearchViewModel>(ownerProducer = { requireParentFragment() })

    private val resultViewModel by viewModels<LocationSearchResultViewModel>()

    private lateinit var viewDataBinding: LocationSearchResultBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate and held in a fragment field, so the same adapter is reused if the
        // view is destroyed and recreated.
        adapter = SearchResultAdapter(resultViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = LocationSearchResultBinding
            .bind(inflater.inflate(LayoutIdRes.locationSearchResult, container, false))
            .apply {
                setViewModel(resultViewModel)
                // Tying bound LiveData to the view lifecycle stops updates after the view is
                // destroyed, even while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
            }

        resultViewModel.run {
            setErrorEvents(errors)
            setMessageEvents(messages)
        }

        viewDataBinding.run {
            // The qualified receiver is needed because, inside run, recyclerView means the
            // binding's property; this copies it into the fragment's lateinit field that
            // onViewCreated reads.
            this@LocationSearchResultFragment.recyclerView = recyclerView
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = view.run {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.run {
            // Disables item animations, so rows changed by submitList or updateFavorite redraw
            // without animating.
            itemAnimator = null
            adapter = this@LocationSearchResultFragment.adapter
        }

        observeLocationSearchTerm()
        observeLocationSearchResult()
    }

    private fun observeLocationSearchTerm() {
        searchViewModel.searchKeyword
            .observe(viewLifecycleOwner, Observer {
                // Every keyword emission starts a new search, then the keyboard is hidden.
                resultViewModel.searchLocation(it)
                hideKeyboard()
            })
    }

    private fun observeLocationSearchResult() {
        resultViewModel.searchResults
            .observe(viewLifecycleOwner, EventObserver {
                adapter.submitList(it)
            })

        resultViewModel.locationEvent
            .observe(viewLifecycleOwner, EventObserver {
                // The list is emptied before the item goes to the parent, so results disappear
                // once a location is picked.
                adapter.submitList(emptyList())
                searchViewModel.applyMapItem(it)
        })

        // Cancelled when the view is destroyed; each collect suspends, so the two flows get
        // separate child coroutines to run side by side.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                resultViewModel.favoriteChanges
                    .collect { (location, favorite) -> adapter.updateFavorite(location, favorite) }
            }
            launch {
                resultViewModel.messages2
                    .collect { showToast(SearchNavigation.resultMessage) }
            }
        }
    }

    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        // Clearing focus is posted to a later pass of the view's queue, and currentFocus is looked
        // up again then because it may have become null.
        requireActivity().currentFocus?.post {
            requireActivity().currentFocus?.clearFocus()
        }
    }
}

/*
 * Shows two lists on a location search screen, recent search terms and favorite locations, each
 * filled from the history view model through its own adapter. The view is inflated and bound in
 * onCreateView, then adapters are attached and observers registered in onViewCreated, and data is
 * reloaded on every resume. A chosen search term or favorite location is passed on to a view model
 * owned by the parent fragment, so other screens under that parent can use it. View-state events
 * from the history view model open confirmation dialogs before all terms or all favorites are
 * deleted.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binding.LocationSearchHistoryBinding
import com.kakao.beauty.taldanor.ui.location.StringIdRes
import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchState
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources2.EventObserver

@AndroidEntryPoint
class LocationSearchHistoryFragment : Hilt_LocationSearchHistoryFragment() {

    private lateinit var viewDataBinding: LocationSearchHistoryBinding
    private lateinit var locationSearchHistoryRecyclerView: RecyclerView
    private lateinit var favoriteLocationRecyclerView: RecyclerView
    /**
     * Both adapters are lateinit and assigned in onViewCreated, before any observer that calls
     * submitList on them is registered.
     */
    private lateinit var recentLocationSearchTermsAdapter: SearchHistoryAdapter
    private lateinit var favoriteLocationsAdapter: FavoriteLocationAdapter

    private val historyViewModel: LocationSearchHistoryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every child that asks for it this way gets the same
     * instance; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val sharedViewModel: LocationSearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding =
            LocationSearchHistoryBinding.bind(
                inflater.inflate(
                    LayoutIdRes.locationSearchHistory,
                    container,
                    false,
                ),
            )
                .apply {
                    setViewModel(historyViewModel)
                    // Lets LiveData bound in the layout update only while the view exists.
                    this.lifecycleOwner = viewLifecycleOwner
                }

        setErrorEvents(historyViewModel.errors)
        setMessageEvents(historyViewModel.messages)
        // resultList holds the recent search terms and historyList holds the favorite locations.
        locationSearchHistoryRecyclerView = viewDataBinding.resultList
        favoriteLocationRecyclerView = viewDataBinding.historyList

        return viewDataBinding.root
    }

    private fun observeLocationSearchHistory() {
        historyViewModel.recentSearchTerms.observe(
            viewLifecycleOwner,
            EventObserver { recentSearchTerms ->
                recentLocationSearchTermsAdapter.submitList(recentSearchTerms) {
                    // Runs in the commit callback, after the new list has been applied, so the
                    // list always shows its first item once an update lands.
                    locationSearchHistoryRecyclerView.scrollToPosition(0)
                }
            },
        )

        historyViewModel.searchTerm.observe(
            viewLifecycleOwner,
            EventObserver { term -> sharedViewModel.updateSearchKeyword(term) },
        )

        // Runs in the view lifecycle scope, so it is cancelled with the view; unlike the favorites
        // list below, it is not wrapped in repeatOnStarted.
        viewLifecycleOwner.lifecycleScope.launch {
            historyViewModel.favoriteLocationFlow.collectLatest { location ->
                sharedViewModel.updateLocation(location)
            }
        }

        repeatOnStarted {
            historyViewModel.favoriteLocations.collectLatest { favoriteLocations ->
                favoriteLocationsAdapter.submitList(favoriteLocations) {
                    favoriteLocationRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    private fun observeNavigation() {
        historyViewModel.viewState.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // Cleared asks before deleting all recent search terms, and Empty asks before
                    // deleting all favorite locations. Any other state does nothing here.
                    LocationSearchState.Cleared -> {
                        DefaultDialogFragment.Builder()
                            .setMessage(getString(StringIdRes.search_terms_delete_all_message))
                            .setPositiveButton(getString(StringIdRes.delete), object : DefaultDialogFragment.ButtonListener {
                                override fun onClick() {
                                    // Deletion runs only from the positive button; the negative
                                    // button has no listener in this code.
                                    historyViewModel.deleteAllRecentLocationSearchTerms()
                                }
                            })
                            .setNegativeButton(getString(StringIdRes.cancel))
                            .build()
                            .show(
                                childFragmentManager,
                                TAG_RECENT_SEARCH_DELETE_CONFIRM_DIALOG,
                            )
                    }
                    LocationSearchState.Empty -> {
                        DefaultDialogFragment.Builder()
                            .setMessage(getString(StringIdRes.favorite_location_delete_all_message))
                            .setPositiveButton(getString(StringIdRes.delete), object : DefaultDialogFragment.ButtonListener {
                                override fun onClick() {
                                    historyViewModel.deleteAllFavoriteLocation()
                                }
                            })
                            .setNegativeButton(getString(StringIdRes.cancel))
                            .build()
                            .show(
                                childFragmentManager,
                                TAG_FAVORITE_LOCATION_DELETE_CONFIRM_DIALOG,
                            )
                    }
                    else -> Unit
                }
            },
        )
    }

    companion object {
        private const val TAG_RECENT_SEARCH_DELETE_CONFIRM_DIALOG =
            "recent_search_delete_confirm_dialog"
        private const val TAG_FAVORITE_LOCATION_DELETE_CONFIRM_DIALOG =
            "favorite_location_delete_confirm_dialog"
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so both lists refresh whenever the user comes back to this screen,
        // not only on first creation.
        historyViewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locationSearchHistoryRecyclerView.apply {
            // Clearing the animator stops change animations, so resubmitted lists swap in place
            // without items flickering.
            itemAnimator = null
        }
        favoriteLocationRecyclerView.apply {
            itemAnimator = null
        }

        // Each adapter gets the history view model itself rather than a separate callback.
        recentLocationSearchTermsAdapter = SearchHistoryAdapter(historyViewModel)
        favoriteLocationsAdapter = FavoriteLocationAdapter(historyViewModel)

        locationSearchHistoryRecyclerView.adapter = recentLocationSearchTermsAdapter
        favoriteLocationRecyclerView.adapter = favoriteLocationsAdapter

        // Must run after the adapters are assigned, because the observers call submitList on them.
        // Registering observers first could touch an unassigned lateinit field and throw.
        observeLocationSearchHistory()
        observeNavigation()
    }
}

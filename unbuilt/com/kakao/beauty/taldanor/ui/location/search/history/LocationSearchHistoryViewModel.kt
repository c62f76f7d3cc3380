package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LocationEvents
import app.contentmeta.ContentMeta
import app.model2.FavoriteLocation
import com.kakao.beauty.domain.history.location.search.DeleteLocationSearchHistory
import com.kakao.beauty.domain.history.location.search.DeleteAllLocationSearchHistories
import com.kakao.beauty.domain.history.location.search.LocationSearchHistoryReader
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.FavoriteLocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchState
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import resources2.Event

/**
 * Favorite-location operations such as loadFavorites, toggleFavorite and removeAllFavorites come
 * from the delegated favoriteLocationViewModelDelegate.
 */
class LocationSearchHistoryViewModel(
    private val getRecentLocationSearchTermsUseCase: LocationSearchHistoryReader,
    private val deleteRecentLocationSearchTermUseCase: DeleteLocationSearchHistory,
    private val deleteAllRecentLocationSearchTermsUseCase: DeleteAllLocationSearchHistories,
    private val favoriteLocationViewModelDelegate: FavoriteLocationViewModelDelegate
) : BaseViewModel(),
    LocationSearchHistoryViewModelListener,
    FavoriteLocationViewModelDelegate by favoriteLocationViewModelDelegate {
    private val mutableRecentSearchTerms =
        MutableLiveData<Event<List<History.LocationSearchTerm>>>()
    val recentSearchTerms: LiveData<Event<List<History.LocationSearchTerm>>> =
        mutableRecentSearchTerms

    private val hasRecentTermsMediator = MediatorLiveData<Boolean>().apply {
        addSource(recentSearchTerms) {
            // peekContent reads the list without consuming the Event, so observers of
            // recentSearchTerms still receive it; an empty list yields false.
            value = !(it.peekContent().isNullOrEmpty())
        }
    }
    val hasRecentTerms: LiveData<Boolean> = hasRecentTermsMediator

    private val mutableSearchTerm = MutableLiveData<Event<String>>()
    val searchTerm: LiveData<Event<String>> = mutableSearchTerm

    private val mutableFavoriteLocationFlow = MutableSharedFlow<SimpleLocation>()
    val favoriteLocationFlow: SharedFlow<SimpleLocation> = mutableFavoriteLocationFlow.asSharedFlow()

    private val mutableViewState = MutableLiveData<Event<LocationSearchState>>()
    val viewState: LiveData<Event<LocationSearchState>> = mutableViewState

    /**
     * loadRecentLocationSearchTerms starts its own coroutine, so loadFavorites runs without
     * waiting for the history read to finish.
     */
    fun loadData() = scope.launch {
        loadRecentLocationSearchTerms()
        loadFavorites()
    }

    override fun showSearchHome() {
        mutableViewState.value = Event(LocationSearchState.Cleared)
    }

    override fun showNoResults() {
        mutableViewState.value = Event(LocationSearchState.Empty)
    }

    fun deleteAllFavoriteLocation() = scope.launch {
        removeAllFavorites()
    }

    fun deleteAllRecentLocationSearchTerms() = scope.launch {
        deleteAllRecentLocationSearchTermsUseCase.deleteAll()
        // Clearing the local list after the delete lets observers update without reading the store
        // again.
        mutableRecentSearchTerms.value = Event(emptyList())
    }

    private fun loadRecentLocationSearchTerms() = scope.launch {
        val recentHistories = getRecentLocationSearchTermsUseCase.read()
        mutableRecentSearchTerms.value = Event(recentHistories)
    }

    override fun onSearchTermClicked(searchTerm: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            type = LocationEvents.recentLocationSearchPick,
            contentMeta = ContentMeta(name = searchTerm),
            isKind = true
        )
        mutableSearchTerm.value = Event(searchTerm)
    }

    override fun onFavoriteLocationDeleteButtonClicked(favoriteLocation: FavoriteLocation) {
        scope.launch {
            toggleFavorite(favoriteLocation)
        }
    }

    override fun onFavoriteLocationClicked(favoriteLocation: FavoriteLocation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(
                type = LocationEvents.favoriteLocationChangePick,
                contentMeta = ContentMeta(name = favoriteLocation.locationName),
                isKind = true
            )

            val location = SimpleLocation(
                favoriteLocation.longitude,
                favoriteLocation.latitude
            )
            // With no replay configured, a location emitted while no collector is active is not
            // kept for later collectors.
            mutableFavoriteLocationFlow.emit(location)
        }
    }

    /**
     * Clicking a history entry deletes that entry.
     */
    override fun onHistoryClicked(history: History.LocationSearchTerm) {
        deleteRecentLocationSearchTerms(history)
    }

    private fun deleteRecentLocationSearchTerms(history: History.LocationSearchTerm) = scope.launch {
        deleteRecentLocationSearchTermUseCase.delete(history)
        // The current list is copied and edited locally instead of read again; remove drops only
        // the first entry equal to history. If no list was loaded yet, the result is empty.
        val filteredList = mutableRecentSearchTerms.value?.peekContent()?.toMutableList()?.apply {
            remove(history)
        } ?: emptyList()
        mutableRecentSearchTerms.value = Event(filteredList)
    }
}

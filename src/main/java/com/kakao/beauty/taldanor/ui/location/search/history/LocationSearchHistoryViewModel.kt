/*
 * ViewModel for the location search history screen. It loads recent search terms and favorite
 * locations, and exposes results and one-shot UI signals as LiveData wrapped in Event. It also
 * emits picked favorite locations through a SharedFlow. List callbacks from
 * FavoriteLocationListener drive analytics logging and local list updates, and every write runs in
 * a coroutine launched on scope.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LocationEvents
import app.contentmeta.ContentMeta
import app.model2.FavoriteLocation
import com.kakao.beauty.domain.history.location.search.AddLocationSearchHistory
import com.kakao.beauty.domain.history.location.search.DeduplicateLocationSearchHistories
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
 * Favorite-location operations (load, delete one, delete all) come from the delegated
 * favoriteLocationViewModelDelegate.
 */
class LocationSearchHistoryViewModel(
    private val getRecentLocationSearchTermsUseCase: LocationSearchHistoryReader,
    private val deleteRecentLocationSearchTermUseCase: AddLocationSearchHistory,
    private val deleteAllRecentLocationSearchTermsUseCase: DeduplicateLocationSearchHistories,
    private val favoriteLocationViewModelDelegate: FavoriteLocationViewModelDelegate
) : BaseViewModel(),
    FavoriteLocationListener,
    FavoriteLocationViewModelDelegate by favoriteLocationViewModelDelegate {
    private val mutableRecentSearchTerms =
        MutableLiveData<Event<List<History.LocationSearchTerm>>>()
    val recentSearchTerms: LiveData<Event<List<History.LocationSearchTerm>>> =
        mutableRecentSearchTerms

    /**
     * The mediator is true only when the latest list has items, so after
     * deleteAllRecentLocationSearchTerms publishes an empty list it turns false. Like any
     * MediatorLiveData, it only tracks its source while it has an active observer.
     */
    private val hasRecentTermsMediator = MediatorLiveData<Boolean>().apply {
        addSource(recentSearchTerms) {
            value = !(it.peekContent().isNullOrEmpty())
        }
    }
    val hasRecentTerms: LiveData<Boolean> = hasRecentTermsMediator

    private val mutableSearchTerm = MutableLiveData<Event<String>>()
    val searchTerm: LiveData<Event<String>> = mutableSearchTerm

    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and a
     * location emitted while nothing collects is lost.
     */
    private val mutableFavoriteLocationFlow = MutableSharedFlow<SimpleLocation>()
    val favoriteLocationFlow: SharedFlow<SimpleLocation> = mutableFavoriteLocationFlow.asSharedFlow()

    private val mutableViewState = MutableLiveData<Event<LocationSearchState>>()
    val viewState: LiveData<Event<LocationSearchState>> = mutableViewState

    /**
     * loadRecentLocationSearchTerms launches its own coroutine and returns at once, so favorite
     * loading starts without waiting for the recent-term read.
     */
    fun loadData() = scope.launch {
        loadRecentLocationSearchTerms()
        loadFavoriteLocationsInternal()
    }

    fun showSearchHome() {
        mutableViewState.value = Event(LocationSearchState.Cleared)
    }

    fun showNoResults() {
        mutableViewState.value = Event(LocationSearchState.Empty)
    }

    fun deleteAllFavoriteLocation() = scope.launch {
        deleteAllFavoriteLocationInternal()
    }

    /**
     * After deduplicate() completes, the list is set to empty locally instead of being read again.
     */
    fun deleteAllRecentLocationSearchTerms() = scope.launch {
        deleteAllRecentLocationSearchTermsUseCase.deduplicate()
        mutableRecentSearchTerms.value = Event(emptyList())
    }

    private fun loadRecentLocationSearchTerms() = scope.launch {
        val recentHistories = getRecentLocationSearchTermsUseCase.read()
        mutableRecentSearchTerms.value = Event(recentHistories)
    }

    /**
     * The analytics click is logged first, then the term is published for observers of searchTerm.
     */
    override fun onSearchTermClicked(searchTerm: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = LocationEvents.recentLocationSearchPick,
            meta = ContentMeta(name = searchTerm),
            isKind = true
        )
        mutableSearchTerm.value = Event(searchTerm)
    }

    override fun onFavoriteLocationDeleteClicked(favoriteLocation: FavoriteLocation) {
        scope.launch {
            deleteFavoriteLocationInternal(favoriteLocation)
        }
    }

    /**
     * SimpleLocation takes longitude before latitude here. Emitting happens inside scope.launch
     * because emit on the SharedFlow can suspend.
     */
    override fun onFavoriteToggled(favoriteLocation: FavoriteLocation) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(
                click = LocationEvents.favoriteLocationChangePick,
                meta = ContentMeta(name = favoriteLocation.name),
                isKind = true
            )

            val location = SimpleLocation(
                favoriteLocation.longitude,
                favoriteLocation.latitude
            )
            mutableFavoriteLocationFlow.emit(location)
        }
    }

    override fun onHistoryClicked(history: History.LocationSearchTerm) {
        deleteRecentLocationSearchTerms(history)
    }

    /**
     * The use case's add is called with the clicked history, then that entry is dropped from the
     * shown list.
     */
    private fun deleteRecentLocationSearchTerms(history: History.LocationSearchTerm) = scope.launch {
        deleteRecentLocationSearchTermUseCase.add(history)
        // toMutableList copies the current list, so the list inside the earlier Event is never
        // changed. remove drops only the first equal entry. If nothing was ever loaded, an empty
        // list is published.
        val filteredList = mutableRecentSearchTerms.value?.peekContent()?.toMutableList()?.apply {
            remove(history)
        } ?: emptyList()
        mutableRecentSearchTerms.value = Event(filteredList)
    }
}

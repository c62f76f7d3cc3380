/*
 * Runs the location search screen. searchLocation calls the search use case, publishes the result
 * rows and a term shown only for empty results, and then saves the term to recent history. A
 * favorite click saves through the favorite use case and reports the new state on favoriteChanges.
 * A bad request sends a signal on messages2. A selected place goes out once as an Event on
 * locationEvent. The two SharedFlows have no replay, so an emission made while nothing is
 * collecting is lost.
 */
package com.kakao.beauty.taldanor.ui.location.search.result

import app.analytics2.LocationEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.domain.history.location.search.SetRecentLocationSearchTermsUseCase
import com.kakao.beauty.domain.taldanor.location.SaveFavoriteLocationUseCase
import com.kakao.beauty.domain.taldanor.location.SearchLocationUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.model2.MapItem
import resources2.Event
import result.Result2

class LocationSearchResultViewModel(
    private val searchLocationUseCase: SearchLocationUseCase,
    private val setRecentLocationSearchTermsUseCase: SetRecentLocationSearchTermsUseCase,
    private val postFavoriteLocationUseCase: SaveFavoriteLocationUseCase
) : BaseViewModel(), SearchResultListener {

    private val mutableSearchResults = MediatorLiveData<Event<List<LocationSearchResultItem>>>()
    val searchResults: LiveData<Event<List<LocationSearchResultItem>>> = mutableSearchResults

    private val mutableSearchTerm = MediatorLiveData<String>()
    val searchTerm: LiveData<String> = mutableSearchTerm

    private val mutableLocationEvent = MediatorLiveData<Event<MapItem>>()
    val locationEvent: LiveData<Event<MapItem>> = mutableLocationEvent

    /**
     * Each emission pairs the clicked location with its new favorite state;
     * SearchResultAdapter.updateFavorite can apply it to the shown row.
     */
    private val mutableFavoriteChanges = MutableSharedFlow<Pair<MapItem, Boolean>>()
    val favoriteChanges: SharedFlow<Pair<MapItem, Boolean>> = mutableFavoriteChanges.asSharedFlow()

    /**
     * Carries no data; each Unit means the favorite request failed as a bad request.
     */
    private val mutableBadRequestMessages = MutableSharedFlow<Unit>()
    val messages2: SharedFlow<Unit> = mutableBadRequestMessages.asSharedFlow()

    override fun onLocationFavoriteClicked(location: MapItem) {
        scope.launch {
            val result = postFavoriteLocationUseCase.saveFavorite(
                location.name,
                location.latitude,
                location.longitude
            )
            if (result is Result2.Success) {
                // The save call reports whether the place was added or removed; REGISTERED means
                // now favorite, while DELETED or a missing type means not favorite.
                val isFavorite = when (result.data) {
                    FavoriteLocationType.REGISTERED -> {
                        true
                    }
                    FavoriteLocationType.DELETED, null -> {
                        false
                    }
                }

                // Analytics are logged only when a favorite is added, not when one is removed.
                if (isFavorite) {
                    TaldanorAnalytics.logClickWithProps(
                        click = LocationEvents.favoriteLocationAddPick
                    )
                }

                mutableFavoriteChanges.emit(location to isFavorite)
            }
            // A result that is neither Success nor Error emits nothing.
            if (result is Result2.Error) {
                val throwable = result.exception
                if (throwable is BadRequestException) {
                    mutableBadRequestMessages.emit(Unit)
                } else {
                    // Any error other than BadRequestException is rethrown from the launched
                    // coroutine, and the scope handles it.
                    throw throwable
                }
            }
        }
    }

    override fun onLocationSelected(location: MapItem) {
        // Each selection posts a new Event, so picking the same place twice still produces a
        // second event.
        mutableLocationEvent.value = Event(location)
    }

    /**
     * Returns the Job so the caller can cancel or wait for the search.
     */
    fun searchLocation(searchTerm: String): Job = scope.launch {
        val result = searchLocationUseCase.search(searchTerm)
        // A failed search is treated like a search with no matches.
        val places = (result as? Result2.Success)?.data ?: emptyList()
        // Each row keeps the term that produced it together with its place.
        mutableSearchResults.value = Event(places.map { LocationSearchResultItem(searchTerm, it) })
        // With "cafe" and no matches this is "cafe"; with two matches it is "", so the term shows
        // only for an empty result.
        mutableSearchTerm.value = if (places.isEmpty()) searchTerm else ""
        // The term is saved to history whether or not anything matched, but only after the results
        // are published.
        setRecentLocationSearchTermsUseCase(History.LocationSearchTerm(searchTerm))
    }
}

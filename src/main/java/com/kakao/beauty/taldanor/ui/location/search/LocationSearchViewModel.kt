/*
 * Holds the state of a location search screen: the search field text, the selected location, a
 * reservation date and a hasLocation flag for whether a location is being shown. Map picks,
 * device-location lookups and date changes each update these fields and then call
 * updateHasLocation. That method derives hasLocation from lastShownLocation, and the init
 * collector clears lastShownLocation on every search term change. Confirming a choice goes through
 * updateLocationInternal, which may save a favorite and the last used location before it emits a
 * Selected state. Region names, favorites, permissions and device location come from the delegate
 * this class forwards to.
 */
package com.kakao.beauty.taldanor.ui.location.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.SimpleLocation
import resources2.Event
import app.analytics2.LocationEvents
import app.model2.LoadState2
import app.model2.MapItem
import app.model2.Region
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.contentmeta.ContentMeta
import result.Result2
import usecase.GetAroundReservationTimesUseCase

class LocationSearchViewModel(
    private val getAroundReservationTimesUseCase: GetAroundReservationTimesUseCase,
    private val locationViewModelDelegate: LocationViewModelDelegate,
) : BaseViewModel(), LocationViewModelDelegate by locationViewModelDelegate, LocationSearchRequestCallback {
    /**
     * Bound to the search field text. A StateFlow hands its current value to a new collector, so
     * the init collector also runs once at start with the empty term.
     */
    val searchTermFlow = MutableStateFlow("")
    private val mutableReservationDateMs = MediatorLiveData<Long>()
    val reservationDateMs: LiveData<Long> = mutableReservationDateMs
    private val mutableSelectedLocation = MediatorLiveData<SimpleLocation>()
    private val selectedLocation: LiveData<SimpleLocation> = mutableSelectedLocation
    private val mutableSearchKeyword = MediatorLiveData<String>()
    val searchKeyword: LiveData<String> = mutableSearchKeyword
    private val mutableCurrentLocationEvent = MediatorLiveData<Event<Unit>>()
    val currentLocationEvent: LiveData<Event<Unit>> = mutableCurrentLocationEvent
    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> = mutableResetEvent
    private val mutableState = MutableLiveData<Event<LocationSearchState>>()
    val state: LiveData<Event<LocationSearchState>> = mutableState
    private val mutableHasLocation = MediatorLiveData<Boolean>()
    val hasLocation: LiveData<Boolean> = mutableHasLocation
    private val mutableRegion = MediatorLiveData<Region>()
    val region: LiveData<Region> = mutableRegion

    private var timeMs: Long = 0L
    /**
     * When false, confirming a location does not store it as the last used one. initializeLocation
     * sets it from its argument, and updateLocation always resets it to true.
     */
    private var shouldUpdateLastUsedLocation = true
    private var lastUsedLocation = SimpleLocation()
    /**
     * The location that hasLocation reflects. The init collector resets it to an empty
     * SimpleLocation whenever the search term changes.
     */
    private var lastShownLocation = SimpleLocation()
    private var pendingSearchKeyword = ""
    private var currentLocationLabel: String = ""
    /**
     * When true, a confirmed location is saved as a favorite under the field text with
     * currentLocationLabel removed. Otherwise it is saved under the region's short name.
     */
    private var useCurrentLocationLabel = true

    init {
        scope.launch {
            // Any change of the search term invalidates the location shown so far.
            searchTermFlow.collect {
                lastShownLocation = SimpleLocation()
                updateHasLocation()
            }
        }
    }

    /**
     * Fills the selection and field text from a given location. Setting searchTermFlow clears
     * lastShownLocation, so hasLocation becomes false until something else marks a location as
     * shown.
     */
    fun initializeLocation(
        location: SimpleLocation,
        updateLastUsedLocation: Boolean,
        currentLocationLabel: String,
    ) = scope.launch {
        this@LocationSearchViewModel.currentLocationLabel = currentLocationLabel
        val name = getLocationName(location)
        shouldUpdateLastUsedLocation = updateLastUsedLocation
        lastUsedLocation = location
        mutableSelectedLocation.value = lastUsedLocation
        searchTermFlow.value = name
        useCurrentLocationLabel = true
        val region = getRegion(location)
        // When getRegion returns null, the previous region value stays.
        region?.also { mutableRegion.value = it }
    }

    fun setReservationDateMs(timeMs: Long) {
        this.timeMs = timeMs
        mutableReservationDateMs.value = timeMs
    }

    fun navigateToDatePickerDialog() = scope.launch {
        // Only a success carrying a non-null value emits Loaded. Failures and null values leave
        // the state unchanged. An unset date is sent as 0.
        when (val result = getAroundReservationTimesUseCase.execute()) {
            is Result2.Success -> {
                result.value?.also { times ->
                    mutableState.value = Event(
                        LocationSearchState.Loaded(
                            mutableReservationDateMs.value ?: 0L,
                            times,
                        ),
                    )
                }
            }
            else -> Unit
        }
    }

    fun resetSearch() {
        mutableSelectedLocation.value = SimpleLocation()
        searchTermFlow.value = ""
        mutableResetEvent.value = Event(Unit)
    }

    /**
     * Always stores the location as last used and names any favorite by its region rather than by
     * the field text.
     */
    fun updateLocation(location: SimpleLocation) = scope.launch {
        shouldUpdateLastUsedLocation = true
        useCurrentLocationLabel = false
        updateLocationInternal(location)
    }

    fun onSearchButtonClicked() {
        scope.launch {
            // Skipped only when nothing was ever selected. After resetSearch the value is an empty
            // SimpleLocation, not null, so the pick is still logged and confirmed.
            mutableSelectedLocation.value?.also { location ->
                TaldanorAnalytics.logSuggestClick(
                    LocationEvents.locationSearchPick,
                    ContentMeta(customProps = emptyMap()),
                    true,
                    searchKeyword.value ?: "",
                )
                updateLocationInternal(location)
            }
        }
    }

    private suspend fun updateLocationInternal(location: SimpleLocation) {
        // 0 stands for no chosen date.
        val timeMs = mutableReservationDateMs.value ?: 0L
        // The search term starts with the current-location label when it came from the device location.
        var name = if (useCurrentLocationLabel) {
            // For example, with the label "Here: " and the term "Here: Jongno", the name is
            // "Jongno". A term without that prefix is kept whole.
            searchTermFlow.value.removePrefix(currentLocationLabel)
        } else {
            getRegion(location)?.shortRegionName ?: ""
        }
        // A blank name means no favorite is saved, but the location is still confirmed.
        if (name.isNotBlank()) {
            addFavorite(location, name)
        }
        if (shouldUpdateLastUsedLocation) {
            setLastUsedLocation(location)
        }
        mutableState.value = Event(LocationSearchState.Selected(location, timeMs))
    }

    /**
     * A blank term still changes the field, but searchKeyword keeps the last non-blank term.
     */
    fun updateSearchKeyword(searchTerm: String) {
        searchTermFlow.value = searchTerm
        if (searchTerm.isNotBlank()) {
            mutableSearchKeyword.value = searchTerm
        }
    }

    override fun onSearchRequested(searchTerm: String) {
        if (searchTerm.isNotBlank()) {
            mutableSearchKeyword.value = searchTerm
        }
    }

    fun applyMapItem(location: MapItem) {
        // The MapItem's longitude is passed as the first argument and its latitude as the second.
        mutableSelectedLocation.value = SimpleLocation(location.longitude, location.latitude)
        searchTermFlow.value = location.name
        // Only Place items name their favorite after the field text. Other item kinds use the
        // region short name.
        useCurrentLocationLabel = location is MapItem.Place
        mutableSelectedLocation.value?.also { name ->
            lastShownLocation = name
        }
        updateHasLocation()
    }

    /**
     * Unlike setReservationDateMs, this leaves the timeMs field alone. It also marks the current
     * selection as shown.
     */
    fun applyReservationDateMs(timeMs: Long) {
        mutableReservationDateMs.value = timeMs
        mutableSelectedLocation.value?.also { location ->
            lastShownLocation = location
        }
        updateHasLocation()
    }

    fun clearReservationDate() {
        // Readers treat 0 as no date. lastShownLocation is not changed here.
        mutableReservationDateMs.value = 0L
        updateHasLocation()
    }

    fun clearSelectedLocation() {
        // Leaves lastShownLocation and hasLocation as they were.
        mutableSelectedLocation.value = SimpleLocation()
    }

    fun updateCurrentLocationIfPossible() = scope.launch {
        // Emitted before the permission check, whatever status that check returns.
        mutableCurrentLocationEvent.value = Event(Unit)
        // Only Empty starts a device-location fetch. Every other status becomes a screen state,
        // and Failure maps to Done, the same state as a missing device location.
        when (val status = getLocationPermissionStatus(true)) {
            LoadState2.Empty -> {
                requestCurrentLocation()
            }

            LoadState2.Idle -> {
                mutableState.value = Event(LocationSearchState.Idle)
            }

            LoadState2.Failure -> {
                mutableState.value = Event(LocationSearchState.Done)
            }

            LoadState2.Loading -> {
                mutableState.value = Event(LocationSearchState.Loading)
            }

            LoadState2.Success -> {
                mutableState.value = Event(LocationSearchState.Searching)
            }

            is LoadState2.ResolutionRequired -> {
                mutableState.value = Event(
                    LocationSearchState.Failed(
                        status.exception,
                    ),
                )
            }
        }
    }

    private suspend fun requestCurrentLocation() {
        val location = getCurrentLocation()
        // With no device location, Done is emitted and the field, selection and hasLocation stay
        // untouched.
        if (location == null) {
            mutableState.value = Event(LocationSearchState.Done)
            return
        }
        getRegion(location).also { region ->
            val regionName = region?.shortRegionName ?: ""
            // For example, the label "Here: " and region "Jongno" give "Here: Jongno". A null
            // region leaves the label alone.
            searchTermFlow.value = currentLocationLabel + regionName
            if (region != null) {
                val location = region.location
                // Without a region location, the previous selection stays and is what gets marked
                // as shown below.
                if (location != null) {
                    mutableSelectedLocation.value = location
                }
            }
            mutableSelectedLocation.value?.also { name ->
                lastShownLocation = name
            }
            updateHasLocation()
        }
    }

    fun refreshCurrentLocation() {
        updateCurrentLocationIfPossible()
    }

    fun openDatePicker() {
        navigateToDatePickerDialog()
    }

    private fun updateHasLocation() {
        // Recomputed from lastShownLocation on every call, so callers must update that field
        // first.
        mutableHasLocation.value = lastShownLocation.isPositive()
    }
}

/*
 * Runs a dialog for changing the user's location by address search, favorite addresses or the
 * device's current position, publishing every result through LiveData. Text written to searchInput
 * drives the clear-button flag, searchAddress fills _searchResults from the search use case, and
 * the favorite calls refill that same list from storage. Whichever of these calls ran last decides
 * what the list shows, and searchRecyclerViewVisible follows it. A current-location request first
 * checks the permission status, and each non-permitted status is posted to its own event LiveData.
 * Only PERMITTED goes on to look up the position, which is then saved as the last used location
 * and published as currentLocation.
 */
package com.kakao.beauty.taldanor.ui.location.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import beauty.domain.hairshop.location.address.usecase.DeleteAllFavoriteLocalAddressUseCase
import beauty.domain.hairshop.location.address.usecase.DeleteFavoriteLocalAddressUseCase
import beauty.domain.hairshop.location.address.usecase.GetFavoriteLocalAddressUseCase
import beauty.domain.hairshop.location.address.usecase.GetLocalSearchAddressUseCase
import beauty.domain.hairshop.location.address.usecase.SaveFavoriteLocalAddressUseCase
import beauty.domain.hairshop.location.address.usecase.SetLastUsedLocationUseCase
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.LocalSearchAddress
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LocationChangeDialogViewModel(
    private val getLocalSearchAddressUseCase: GetLocalSearchAddressUseCase,
    private val saveFavoriteLocalAddressUseCase: SaveFavoriteLocalAddressUseCase,
    private val deleteFavoriteLocalAddressUseCase: DeleteFavoriteLocalAddressUseCase,
    private val deleteAllFavoriteLocalAddressUseCase: DeleteAllFavoriteLocalAddressUseCase,
    private val getFavoriteLocalAddressUseCase: GetFavoriteLocalAddressUseCase,
    private val setLastUsedLocationUseCase: SetLastUsedLocationUseCase,
    locationViewModelDelegate: LocationDelegate
) : BaseViewModel(), LocationRepository,
    LocationChangeDelegate, LocationDelegate by locationViewModelDelegate {

    private val _clearButtonVisible = MutableLiveData<Boolean>()
    val clearButtonVisible: LiveData<Boolean> = _clearButtonVisible

    private val _emptyResultVisible = MutableLiveData<Boolean>()
    val emptyResultVisible: LiveData<Boolean> = _emptyResultVisible

    private val _hasSearchResults = MutableLiveData<Boolean>()
    val hasSearchResults: LiveData<Boolean> = _hasSearchResults

    private val _searchResults = MutableLiveData<List<LocalSearchAddress>>()
    val searchResults: LiveData<List<LocalSearchAddress>> = _searchResults
    /**
     * Derived from _searchResults, so it recomputes on every list change; for example, an empty
     * favorites list yields false.
     */
    val searchRecyclerViewVisible: LiveData<Boolean> =
        Transformations.map(_searchResults, List<LocalSearchAddress>::isNotEmpty)

    private val _notPermittedEvent = MutableLiveData<Event<Unit>>()
    val notPermittedEvent: LiveData<Event<Unit>> = _notPermittedEvent

    private val _providerNotAvailableEvent = MutableLiveData<Event<Unit>>()
    val providerNotAvailableEvent: LiveData<Event<Unit>> = _providerNotAvailableEvent

    private val _disagreeServicePolicyEvent = MutableLiveData<Event<Unit>>()
    val disagreeServicePolicyEvent: LiveData<Event<Unit>> = _disagreeServicePolicyEvent

    private val _retryRequiredEvent = MutableLiveData<Event<Unit>>()
    val retryRequiredEvent: LiveData<Event<Unit>> = _retryRequiredEvent

    private val _searchResetEvent = MutableLiveData<Event<Unit>>()
    val searchResetEvent: LiveData<Event<Unit>> = _searchResetEvent

    private val _currentLocation: MutableLiveData<SimpleLocation> = MutableLiveData()
    val currentLocation: LiveData<SimpleLocation> = _currentLocation

    private val _searchClearEvent = MutableLiveData<Event<Unit>>()
    val searchClearEvent: LiveData<Event<Unit>> = _searchClearEvent

    private val _isSearchCompleted = MutableLiveData<Boolean>()
    val isSearchCompleted: LiveData<Boolean> = _isSearchCompleted

    /**
     * Read by the collector in init and reset to an empty string by clearSearchInput.
     */
    val searchInput = MutableLiveData<String>()

    init {
        // The clear button is shown while the search input holds non-blank text.
        viewModelScope.launch {
            // The collection runs in viewModelScope, so it keeps updating the flag until the view
            // model is cleared.
            searchInput.asFlow().collect { inputAddress ->
                _clearButtonVisible.value = inputAddress.isNotBlank()
            }
        }
    }

    fun emitSearchClear() {
        _searchClearEvent.value = Event.Empty
    }

    fun emitSearchReset() {
        _searchResetEvent.value = Event.Empty
    }

    fun clearSearchInput() {
        // The collector in init would also yield false for the empty string; setting the flag here
        // first updates it without waiting for that emission.
        _clearButtonVisible.value = false
        searchInput.value = ""
    }

    /**
     * Every LocationPermissionStatus value has its own branch, and only PERMITTED leads to a
     * location lookup; the returned Job lets the caller follow or cancel the check.
     */
    fun onReSearchCurrentLocationClicked() = viewModelScope.launch {
        when (getLocationPermissionStatus()) {
            LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE ->
                _notPermittedEvent.value = Event.Empty
            LocationPermissionStatus.PROVIDER_NOT_AVAILABLE ->
                _providerNotAvailableEvent.value = Event.Empty
            LocationPermissionStatus.DISAGREE_SERVICE_POLICY ->
                _disagreeServicePolicyEvent.value = Event.Empty
            LocationPermissionStatus.PERMITTED ->
                loadCurrentLocation()
            LocationPermissionStatus.RETRY_REQUIRED ->
                _retryRequiredEvent.value = Event.Empty
        }
    }

    /**
     * Favorites are treated as a completed result set: the empty-result view stays hidden and
     * isSearchCompleted becomes true even when no favorites exist.
     */
    fun loadFavoriteAddresses() {
        val favorites = getFavoriteLocalAddressUseCase()
        _searchResults.value = favorites
        _hasSearchResults.value = favorites.isNotEmpty()
        _emptyResultVisible.value = false
        _isSearchCompleted.value = true
    }

    fun checkLocationPermission() = viewModelScope.launch {
        ensureLocationPermission()
    }

    /**
     * The list is emptied before any lookup so stale results vanish at once. Blank input such as "
     * " skips the use case and shows the empty-result view straight away. On Success the results
     * are posted, isSearchCompleted becomes false and the empty view shows only for an empty list.
     * On Error the list stays empty and the empty view is shown.
     */
    override fun searchAddress(address: String) {
        _hasSearchResults.value = false
        _searchResults.value = emptyList()
        if (address.isNotBlank()) viewModelScope.launch {
            val result = getLocalSearchAddressUseCase(address)
            if (result is Result.Success) {
                val localSearchAddresses = result.data
                _isSearchCompleted.value = false
                _searchResults.value = localSearchAddresses
                _emptyResultVisible.value = localSearchAddresses.isEmpty()
            }
            if (result is Result.Error) {
                _emptyResultVisible.value = true
            }
        } else {
            _emptyResultVisible.value = true
        }
    }

    /**
     * Besides storing the favorite, this makes the chosen address the last used location and
     * publishes it as the current location.
     */
    override fun saveFavoriteAddress(localSearchAddress: LocalSearchAddress) {
        saveFavoriteLocalAddressUseCase(localSearchAddress)
        setLastUsedLocationUseCase(localSearchAddress.location)
        _currentLocation.value = localSearchAddress.location
    }

    /**
     * The favorites are read back after deletion so the list matches what is stored.
     */
    override fun deleteFavoriteAddress(localSearchAddress: LocalSearchAddress) {
        deleteFavoriteLocalAddressUseCase(localSearchAddress)
        val favorites = getFavoriteLocalAddressUseCase()
        _searchResults.value = favorites
        _hasSearchResults.value = favorites.isNotEmpty()
    }

    fun deleteAllFavoriteAddresses() {
        deleteAllFavoriteLocalAddressUseCase()
        val favorites = this@LocationChangeDialogViewModel.getFavoriteLocalAddressUseCase()
        _searchResults.value = favorites
        // Forced to false instead of being derived from the re-read list.
        _hasSearchResults.value = false
    }

    /**
     * Launches its own coroutine in viewModelScope; when no location is found, it posts the same
     * retry event as the RETRY_REQUIRED status.
     */
    private fun loadCurrentLocation(): Job = viewModelScope.launch {
        val currentLocation = findCurrentLocation()
        if (currentLocation != null) {
            setLastUsedLocationUseCase(currentLocation)
            _currentLocation.value = currentLocation
        } else {
            _retryRequiredEvent.value = Event.Empty
        }
    }
}

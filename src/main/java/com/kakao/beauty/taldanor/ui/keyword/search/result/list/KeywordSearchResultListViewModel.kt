/*
 * Holds the search text, the chosen category and the current location name for the keyword search
 * result list. Each value is exposed as read-only LiveData backed by a private mutable holder.
 * selectSearchType turns a SearchType into a category state, plus a matching per-type event for
 * hair, esthetic, designer and manager. updateLocation runs on the base class's scope and resolves
 * a location through the delegated lookups before publishing its region name.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.model.taldanor.SearchType
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.launch
import resources2.Event

/**
 * Location lookups such as getLocation, getDefaultLocation and getRegion are delegated to the
 * injected locationViewModelDelegate.
 */
class KeywordSearchResultListViewModel(locationViewModelDelegate: LocationViewModelDelegate) :
    BaseViewModel(),
    LocationViewModelDelegate by locationViewModelDelegate {

    /**
     * In each pair below the mutable holder is private, so only this class writes it and observers
     * get the LiveData view.
     */
    private val mutableSearchTerms = MutableLiveData<String>()
    val searchTerms: LiveData<String> = mutableSearchTerms

    private val mutableCategoryState = MutableLiveData<Event<KeywordSearchResultState>>()
    val categoryState: LiveData<Event<KeywordSearchResultState>> = mutableCategoryState

    private val mutableHairEvents = MutableLiveData<Event<Unit>>()
    val hairEvents: LiveData<Event<Unit>> = mutableHairEvents

    private val mutableEstheticEvents = MutableLiveData<Event<Unit>>()
    val estheticEvents: LiveData<Event<Unit>> = mutableEstheticEvents

    private val mutableDesignerEvents = MutableLiveData<Event<Unit>>()
    val designerEvents: LiveData<Event<Unit>> = mutableDesignerEvents

    private val mutableManagerEvents = MutableLiveData<Event<Unit>>()
    val managerEvents: LiveData<Event<Unit>> = mutableManagerEvents

    private var mutableLocationName = MutableLiveData<String>()
    val locationName: LiveData<String> = mutableLocationName

    fun setSearchTerms(searchTerms: String) {
        mutableSearchTerms.value = searchTerms
    }

    /**
     * Tries the current location first and falls back to the default one; if both are null, no
     * name is published, and a region with no mname3 publishes an empty string.
     */
    fun updateLocation() {
        scope.launch {
            (getLocation() ?: getDefaultLocation())?.let { location ->
                mutableLocationName.value = getRegion(location)?.mname3 ?: ""
            }
        }
    }

    /**
     * Sets values synchronously through value, so it must be called on the main thread; the
     * category state is always set before the type event.
     */
    fun selectSearchType(searchType: SearchType) {
        when (searchType) {
            SearchType.HAIR -> {
                mutableCategoryState.value = Event(KeywordSearchResultState.HairCategory)
                mutableHairEvents.value = Event(Unit)
            }

            SearchType.ESTHETIC -> {
                mutableCategoryState.value = Event(KeywordSearchResultState.EstheticCategory)
                mutableEstheticEvents.value = Event(Unit)
            }

            // Designer results reuse the hair category state but fire their own designer event.
            SearchType.DESIGNER -> {
                mutableCategoryState.value = Event(KeywordSearchResultState.HairCategory)
                mutableDesignerEvents.value = Event(Unit)
            }

            // Manager results reuse the esthetic category state with a separate manager event.
            SearchType.MANAGER -> {
                mutableCategoryState.value = Event(KeywordSearchResultState.EstheticCategory)
                mutableManagerEvents.value = Event(Unit)
            }

            // Nail sets only the category state; there is no nail event stream.
            SearchType.NAIL -> {
                mutableCategoryState.value = Event(KeywordSearchResultState.NailCategory)
            }

            // UNKNOWN leaves every state and event untouched.
            SearchType.UNKNOWN -> Unit
        }
    }
}

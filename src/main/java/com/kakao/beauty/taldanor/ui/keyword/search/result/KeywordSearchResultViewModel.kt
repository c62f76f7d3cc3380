/*
 * Holds search state for the keyword search result screen. Callers submit a term through
 * requestSearch, and observers receive it through searchTerm, wrapped in an Event.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchState
import kotlinx.coroutines.launch

class KeywordSearchResultViewModel : BaseViewModel() {

    private val mutableSearchTerm: MutableLiveData<Event<String>> = MutableLiveData()
    val searchTerm: LiveData<Event<String>> get() = mutableSearchTerm

    private val mutableLocation: MutableLiveData<Event<LocationSearchState>> = MutableLiveData()
    val location: LiveData<Event<LocationSearchState>> get() = mutableLocation

    /**
     * Sets the value inside a coroutine launched on the base view model's scope. The call
     * therefore returns a Job, and the update happens when that coroutine runs.
     */
    fun requestSearch(searchTerm: String) = scope.launch {
        mutableSearchTerm.value = Event(searchTerm)
    }

}

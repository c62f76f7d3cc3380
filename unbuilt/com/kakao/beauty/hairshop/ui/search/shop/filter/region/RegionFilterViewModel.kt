/*
 * Holds two events for the region screen, each wrapped in Event: a chosen region, raised through
 * onRegionSelected when this class acts as the adapter's listener, and a dismiss request. Both are
 * exposed as read-only LiveData, so only this class sets their values.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel

class RegionFilterViewModel : BaseViewModel(), RegionSelectListener {

    private val dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEventData: LiveData<Event<Unit>>
        get() = dismissEvent

    private val regionEvent = MutableLiveData<Event<String>>()
    val regionEventData: LiveData<Event<String>>
        get() = regionEvent

    override fun onRegionSelected(region: String) {
        regionEvent.value = Event(region)
    }

    fun requestDismiss() {
        dismissEvent.value = Event(Unit)
    }
}

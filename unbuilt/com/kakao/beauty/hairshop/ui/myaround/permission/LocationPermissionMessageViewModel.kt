/*
 * Holds the current location permission status and turns it into one-shot events on request:
 * setStatus stores the value, and emitStatusEvent wraps whatever is stored in a new Event, doing
 * nothing if no status has been set yet.
 */
package com.kakao.beauty.hairshop.ui.myaround.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.LocationPermissionStatus

class LocationPermissionMessageViewModel : BaseViewModel() {


    private val mutableStatus = MutableLiveData<LocationPermissionStatus>()

    val status: LiveData<LocationPermissionStatus> = mutableStatus

    private val mutableStatusEvent = MutableLiveData<Event<LocationPermissionStatus>>()
    val statusEvent: LiveData<Event<LocationPermissionStatus>> = mutableStatusEvent

    fun emitStatusEvent() {
        mutableStatus.value?.let {
            mutableStatusEvent.value = Event(it)
        }
    }

    fun setStatus(status: LocationPermissionStatus) {
        mutableStatus.value = status
    }
}

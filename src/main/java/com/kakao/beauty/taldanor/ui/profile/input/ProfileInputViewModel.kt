/*
 * Holds the profile input flow's signals as LiveData of Event wrappers, exposed read-only while
 * only the fire methods write the private mutable copies. The fragment observes nextEvent and
 * backEvent to step pages or show the cancel dialog.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resources2.Event
import javax.inject.Inject

@HiltViewModel
class ProfileInputViewModel @Inject constructor() : BaseViewModel() {
    private val _nextEvent = MutableLiveData<Event<Unit>>()
    val nextEvent: LiveData<Event<Unit>> = _nextEvent

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = _backEvent

    private val _nextEnabled = MutableLiveData<Boolean>()
    val nextEnabled: LiveData<Boolean> = _nextEnabled

    fun fireNextEvent() {
        _nextEvent.value = Event(Unit)
    }

    fun fireBackEvent() {
        _backEvent.value = Event(Unit)
    }
}

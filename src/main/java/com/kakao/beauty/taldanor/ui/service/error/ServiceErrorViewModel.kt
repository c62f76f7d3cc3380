/*
 * Holds a close signal for the error screen: each requestClose call wraps Unit in a new Event, and
 * the fragment navigates up on it.
 */
package com.kakao.beauty.taldanor.ui.service.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event

class ServiceErrorViewModel : BaseViewModel() {

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    fun requestClose() {
        // Setting value directly must happen on the main thread.
        mutableCloseEvent.value = Event(Unit)
    }
}

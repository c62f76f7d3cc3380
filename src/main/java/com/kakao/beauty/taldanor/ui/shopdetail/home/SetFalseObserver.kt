/*
 * Sets the given MediatorLiveData to false on every observed Event, whatever the event holds or
 * whether it was handled.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import resources2.Event

class SetFalseObserver(private val data: MediatorLiveData<Boolean>) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        data.value = false
    }
}

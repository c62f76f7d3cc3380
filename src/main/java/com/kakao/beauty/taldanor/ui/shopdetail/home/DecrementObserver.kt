/*
 * Lowers the Int held by the given MediatorLiveData by one on every observed Event; a null value
 * stays null.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import resources2.Event

class DecrementObserver(private val data: MediatorLiveData<Int>) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        data.value = data.value?.minus(1) ?: data.value
    }
}

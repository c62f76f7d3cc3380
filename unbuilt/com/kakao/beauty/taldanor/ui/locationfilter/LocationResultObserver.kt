/*
 * Turns each filter state change into a one-shot event with the location and distance, skipping
 * states where either is missing or where the pair equals the last one emitted.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import resources2.Event
import com.kakao.beauty.model.taldanor.SimpleLocation

class LocationResultObserver(
    private val data: MediatorLiveData<Event<Pair<SimpleLocation, String>>>
) : Observer<StyleLocationFilterViewModel.Meta> {

    private var lastPair: Any? = null

    /**
     * Emits only once both a location and a distance are known, wrapped in a new Event.
     */
    override fun onChanged(meta: StyleLocationFilterViewModel.Meta) {
        val location = meta.location
        val distance = meta.distance
        val pair1 = location to distance
        if (location != null
            && distance != null
            && lastPair != pair1
        ){
            // Updated only on emission, so states in between that lack location or distance do not
            // reset it.
            lastPair = pair1
            data.value = Event(location to distance)
        }
    }
}

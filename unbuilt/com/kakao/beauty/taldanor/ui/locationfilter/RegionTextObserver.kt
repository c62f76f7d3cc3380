/*
 * Emits a one-shot Event with region id and text only when a Meta carries both and that pair
 * differs from the last one emitted.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import resources2.Event

class RegionTextObserver(
    private val data: MediatorLiveData<Event<Pair<String, String>>>
) : Observer<StyleLocationFilterViewModel.Meta> {

    /**
     * Remembers the last emitted pair, so a later Meta with the same id and text fires no new
     * Event.
     */
    private var lastPair: Pair<String?, String?>? = null

    override fun onChanged(meta: StyleLocationFilterViewModel.Meta) {
        val regionId = meta.regionId
        val regionText = meta.regionText
        val pair1 = regionId to regionText
        if (regionId != null
            && regionText != null
            && lastPair != pair1){
            lastPair = pair1
            data.value = Event(regionId to regionText)
        }
    }
}

/*
 * Forwards the selected parent's child regions and the matched child index from each Meta, and
 * sets the mediator only when they change.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.kakao.beauty.model.taldanor.StyleRegion

class RegionsObserver(
    private val data: MediatorLiveData<Pair<List<StyleRegion>, Int?>>
) : Observer<StyleLocationFilterViewModel.Meta> {

    override fun onChanged(meta: StyleLocationFilterViewModel.Meta) {
        // childIndex is null on the around-me position or when no child matches regionId.
        val pair1 = meta.childRegions to meta.childIndex
        if (data.value != pair1){
            data.value = pair1
        }
    }
}

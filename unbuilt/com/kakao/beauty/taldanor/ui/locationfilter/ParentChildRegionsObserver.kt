/*
 * Pushes the distance list, the region list and the selected parent position from each Meta into
 * the mediator.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.kakao.beauty.model.taldanor.StyleRegion

class ParentChildRegionsObserver(
    private val data: MediatorLiveData<Pair<Pair<List<String>, List<StyleRegion>>, Int>>
) : Observer<StyleLocationFilterViewModel.Meta> {

    override fun onChanged(meta: StyleLocationFilterViewModel.Meta) {
        val pair1 = meta.distancesAndRegions to meta.selectedPosition
        // Skipping equal values keeps observers from redrawing when only other Meta fields
        // changed.
        if (data.value != pair1){
            data.value = pair1
        }
    }
}

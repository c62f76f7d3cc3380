/*
 * Mirrors each Meta's distance list and selected distance index into the mediator.
 */
package com.kakao.beauty.taldanor.ui.locationfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DistancesObserver(
    private val data: MediatorLiveData<Pair<List<String>, Int?>>
) : Observer<StyleLocationFilterViewModel.Meta> {

    override fun onChanged(meta: StyleLocationFilterViewModel.Meta) {
        val pair1 = meta.myAroundDistances to meta.distanceIndex
        // Pair equality compares list contents, so an equal rebuilt list does not notify observers
        // again.
        if (data.value != pair1){
            data.value = pair1
        }
    }
}

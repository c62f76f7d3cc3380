/*
 * Shows or hides the radius filter row: a visible filter becomes the only item in the fragment's
 * radius adapter, and a hidden one clears it.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class RadiusFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<TaldanorFilter.RadiusFilter> {
    override suspend fun emit(value: TaldanorFilter.RadiusFilter) {
        fragment.radiusAdapter.submitList(
            if (value.isVisible) {
                listOf(value)
            } else {
                emptyList()
            }
        )
    }
}

/*
 * Shows or hides the tab filter row by submitting either a one-item list with the filter or an
 * empty list to the fragment's adapter.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class TabFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<TaldanorFilter.TabFilter> {
    override suspend fun emit(value: TaldanorFilter.TabFilter) {
        fragment.tabFilterAdapter.submitList(
            if (value.isVisible) {
                listOf(value)
            } else {
                emptyList()
            }
        )
    }
}

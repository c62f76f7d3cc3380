/*
 * Drives the sort option adapter: a visible sort filter is submitted as a one-item list, and an
 * invisible one as an empty list, hiding the row.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class SortOptionFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<TaldanorFilter.SortFilter> {
    override suspend fun emit(value: TaldanorFilter.SortFilter) {
        fragment.sortOptionAdapter.submitList(
            if (value.isVisible) {
                listOf(value)
            } else {
                emptyList()
            }
        )
    }
}

/*
 * Toggles the reset entry: true submits a single NoFilter item to the fragment's reset adapter,
 * and false submits an empty list, removing the entry.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class ResetFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.resetFilterAdapter.submitList(
            if (value) {
                listOf(TaldanorFilter.NoFilter)
            } else {
                emptyList()
            }
        )
    }
}

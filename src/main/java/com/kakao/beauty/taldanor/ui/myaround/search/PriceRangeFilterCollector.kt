/*
 * Feeds the fragment's price range adapter a one-item list holding the filter when it is visible,
 * or an empty list so its row disappears.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class PriceRangeFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<TaldanorFilter.ProductPriceFilter> {
    override suspend fun emit(value: TaldanorFilter.ProductPriceFilter) {
        fragment.priceRangeAdapter.submitList(
            if (value.isVisible) {
                listOf(value)
            } else {
                emptyList()
            }
        )
    }
}

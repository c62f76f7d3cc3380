/*
 * Shows or hides the shop detail code filter row, submitting the filter as the only item when
 * visible and an empty list when hidden.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.taldanor.filter.TaldanorFilter
import kotlinx.coroutines.flow.FlowCollector

internal class ShopCodeFilterCollector(private val fragment: MyAroundFragment) : FlowCollector<TaldanorFilter.ShopCodeFilter> {
    override suspend fun emit(value: TaldanorFilter.ShopCodeFilter) {
        fragment.shopDetailCodeAdapter.submitList(
            if (value.isVisible) {
                listOf(value)
            } else {
                emptyList()
            }
        )
    }
}

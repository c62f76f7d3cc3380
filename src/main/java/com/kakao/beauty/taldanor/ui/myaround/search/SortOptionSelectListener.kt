/*
 * Handles a sort option pick. It passes the option to the view model and logs a filter click
 * tagged with the region, the current tab category and the option's display name.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyCategoryFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.SortOption

class SortOptionSelectListener(private val fragment: MyAroundFragment) : Function2<SortOption, String, Unit> {
    override fun invoke(sortOption: SortOption, sortOptionDisplayableName: String) {
        fragment.viewModel.selectSortOption(sortOption)
        // A missing address or selected tab falls back to an empty string, so the event always
        // carries all three properties.
        TaldanorAnalytics.logClickWithProps(
            NearbyCategoryFilterEvents.filterSortSelect, useCurrentScreenInfo = true,
            customProperties = mapOf(
                "region" to (fragment.viewModel.currentAddress?.regionId ?: ""),
                "shop_category" to (fragment.getSelectedTabs()?.aroundServiceType ?: ""),
                "filter_sort_selection" to sortOptionDisplayableName
            )
        )
    }
}

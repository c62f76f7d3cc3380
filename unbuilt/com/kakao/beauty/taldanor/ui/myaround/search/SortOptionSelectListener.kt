package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyCategoryFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.SortOption

class SortOptionSelectListener(private val fragment: MyAroundFragment) : Function2<SortOption, String, Unit> {
    /**
     * Applies the sort to the view model first, then logs the event. A missing region or tab is
     * sent as "", never null.
     */
    override fun invoke(sortOption: SortOption, sortOptionDisplayableName: String) {
        fragment.getViewModel().setSortOption(sortOption)
        TaldanorAnalytics.track(NearbyCategoryFilterEvents.filterSortSelect, immediately = true,
                params = mapOf("region" to (fragment.getViewModel().getSelectedRegion()?.regionId
                        ?: ""), "shop_category" to (fragment.getSelectedTabs()?.categoryName
                        ?: ""), "filter_sort_selection" to sortOptionDisplayableName)
        )
    }
}

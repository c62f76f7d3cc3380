/*
 * Handles a service tab pick. It passes the tab to the view model, then logs a filter click with
 * the region, the current tab category and the tab's own name.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyCategoryFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.AroundServiceTab

class ServiceTabSelectListener(private val fragment: MyAroundFragment) : Function2<AroundServiceTab, String, Unit> {
    override fun invoke(tab: AroundServiceTab, tabDisplayableName: String) {
        fragment.viewModel.selectServiceTab(tab)
        TaldanorAnalytics.logClickWithProps(
            NearbyCategoryFilterEvents.filterKindSelect, useCurrentScreenInfo = true,
            customProperties = mapOf(
                "region" to (fragment.viewModel.currentAddress?.regionId ?: ""),
                "shop_category" to (fragment.getSelectedTabs()?.aroundServiceType ?: ""),
                "filter_kind_selection" to tab.name
            )
        )
    }
}

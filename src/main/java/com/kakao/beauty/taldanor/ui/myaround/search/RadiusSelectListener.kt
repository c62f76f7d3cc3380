/*
 * Handles a radius pick from the filter. It passes the radius to the view model first, then logs a
 * click event with the region, the selected tab category and the radius display name.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyCategoryFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.Radius

class RadiusSelectListener(private val fragment: MyAroundFragment) : Function2<Radius, String, Unit> {
    override fun invoke(radius: Radius, radiusDisplayableName: String) {
        fragment.viewModel.selectRadius(radius)
        TaldanorAnalytics.logClickWithProps(
            NearbyCategoryFilterEvents.filterDistanceSelect, useCurrentScreenInfo = true,
            customProperties = mapOf(
                "region" to (fragment.viewModel.currentAddress?.regionId ?: ""),
                "shop_category" to (fragment.getSelectedTabs()?.aroundServiceType ?: ""),
                "filter_distance_selection" to radiusDisplayableName
            )
        )
    }
}

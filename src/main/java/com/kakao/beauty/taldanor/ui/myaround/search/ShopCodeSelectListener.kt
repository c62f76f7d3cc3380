/*
 * Handles a multi-select of shop detail codes. The whole list is handed to the view model as the
 * new selection, then one click event is logged.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyCategoryFilterEvents
import app.model2.ShopDetailCode
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics

class ShopCodeSelectListener(private val fragment: MyAroundFragment) : Function2<List<ShopDetailCode>, List<String>, Unit> {
    override fun invoke(shopCodes: List<ShopDetailCode>, shopCodeTexts: List<String>) {
        fragment.viewModel.selectDetailCodes(shopCodes)
        // The selected codes are joined by their text with a comma and a space, so codes A and B
        // log as "A, B", and an empty selection logs an empty string.
        TaldanorAnalytics.logClickWithProps(
            NearbyCategoryFilterEvents.filterShopInfoSelect, useCurrentScreenInfo = true,
            customProperties = mapOf(
                "region" to (fragment.viewModel.currentAddress?.regionId ?: ""),
                "shop_category" to (fragment.getSelectedTabs()?.aroundServiceType ?: ""),
                "shop_detail_selection" to shopCodes.joinToString(", ") { it.text }
            )
        )
    }
}

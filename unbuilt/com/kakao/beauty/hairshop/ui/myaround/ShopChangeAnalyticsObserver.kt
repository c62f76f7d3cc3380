/*
 * Tracks a map shop selection event for each non-null shop selected, ignores null, and exposes one
 * shared instance through the companion object.
 */
package com.kakao.beauty.hairshop.ui.myaround

import androidx.lifecycle.Observer
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.model.taldanor.Shop

internal class ShopChangeAnalyticsObserver : Observer<Shop?> {

    override fun onChanged(shop: Shop?) {
        shop ?: return

        AnalyticsTracker.track(AnalyticsEvents.mapShopSelect())
    }

    companion object {
        val INSTANCE = ShopChangeAnalyticsObserver()
    }
}

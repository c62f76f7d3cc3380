/*
 * Handles a radius filter pick. It logs the click with the display name as text, then passes the
 * integer radius unchanged to the view model.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent

internal class RadiusFilterAction(private val fragment: StyleSearchFragment) : (Int, String) -> Unit {
    override fun invoke(radius: Int, name: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.radiusFilterSelection, name.toTextEvent())
        fragment.viewModel.updateRadius(radius)
    }
}

/*
 * Handles a hair-length filter pick. It records the selection with the given display name as the
 * analytics text, then hands the length to the fragment's view model to update the search.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.model.taldanor.HairLength

internal class LengthFilterAction(private val fragment: StyleSearchFragment) : (HairLength, String) -> Unit {
    override fun invoke(hairLength: HairLength, name: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.lengthFilterSelection, name.toTextEvent())
        fragment.viewModel.updateHairLength(hairLength)
    }
}

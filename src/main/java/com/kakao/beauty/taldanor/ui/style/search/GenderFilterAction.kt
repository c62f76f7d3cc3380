/*
 * Handles a gender filter pick. It logs the click using the passed display name as the text event,
 * then sends the gender to the fragment's view model to update the search.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.model.taldanor.Gender

internal class GenderFilterAction(private val fragment: StyleSearchFragment) : (Gender, String) -> Unit {
    override fun invoke(gender: Gender, name: String) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.genderFilterSelection, name.toTextEvent())
        fragment.viewModel.updateGender(gender)
    }
}

/*
 * Handles a nail-shape filter pick. Unlike the other filter actions, it takes no display name: the
 * tag's own name is logged as event text before the view model receives the tag.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents.StyleListFilterEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.model.taldanor.StyleTagV2

internal class NailShapeFilterAction(private val fragment: StyleSearchFragment) : (StyleTagV2.NailShape) -> Unit {
    override fun invoke(tag: StyleTagV2.NailShape) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleListFilterEvents.nailShapeFilterSelection, tag.name.toTextEvent())
        fragment.viewModel.updateNailShape(tag)
    }
}

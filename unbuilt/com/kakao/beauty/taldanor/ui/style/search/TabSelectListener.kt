/*
 * Reacts to a tab selection in the style search tab row. The tab's tag becomes the fragment's
 * selected style tag and is highlighted in the grid adapter. The selection is then logged, unless
 * canLoadMore is false; in that case the flag is only set back to true.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.analytics2.StyleListSectionEvents
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleTagEvent
import com.kakao.beauty.model.taldanor.StyleTagV2

class TabSelectListener(private val fragment: StyleSearchFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab whose tag is not a StyleTagV2 gives null, so nothing is highlighted or logged.
        val styleTag = tab.tag as? StyleTagV2
        fragment.selectedStyleTag = styleTag
        styleTag?.let { fragment.styleTagAdapter?.selectItem(it) }
        // A selection triggered from the tag grid has already been logged there; only re-arm the flag
        when {
            fragment.canLoadMore.not() -> fragment.canLoadMore = true
            else -> styleTag?.let {
                TaldanorAnalytics.logEvent(StyleListSectionEvents.styleListTagSelection, it.toStyleTagEvent())
            }
        }
    }
}

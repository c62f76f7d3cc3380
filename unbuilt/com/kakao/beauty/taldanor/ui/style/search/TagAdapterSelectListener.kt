/*
 * Turns a click in the tag grid into a tab selection. If the tab is not yet selected, it clears
 * canLoadMore so TabSelectListener skips logging. It then selects the tab 100 ms later and logs
 * here.
 */
package com.kakao.beauty.taldanor.ui.style.search

import app.style.ui.StyleTagAdapter
import app.analytics2.StyleListSectionEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleTagEvent
import com.kakao.beauty.model.taldanor.StyleTagV2

class TagAdapterSelectListener(
    private val adapter: StyleTagAdapter,
    private val tags: List<StyleTagV2>,
    private val fragment: StyleSearchFragment
) : StyleTagAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val styleTag = adapter.currentList.getOrNull(position)
        // An out-of-range position gives null, and indexOf then returns -1, so getTabAt finds no
        // tab and nothing is selected.
        val tabIndex = tags.indexOf(styleTag)
        val tab = fragment.tabLayout.getTabAt(tabIndex)
        if (tab != null && !tab.isSelected) fragment.canLoadMore = false
        fragment.tabLayout.postDelayed({ fragment.tabLayout.getTabAt(tabIndex)?.select() }, 100)
        styleTag?.let { TaldanorAnalytics.logEvent(StyleListSectionEvents.styleListTagSelection, it.toStyleTagEvent()) }
    }
}

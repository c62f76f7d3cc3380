package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls a tab row so that the selected tab is centered when possible.
 *
 * @param [scrollState] state of the scroll
 * @param [coroutineScope] [CoroutineScope] to be used for animating scrolling of the list
 */
class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null means nothing has been laid out yet, so the first onLaidOut always tries to scroll.
     */
    private var lastSelectedTab: Int? = null

    private fun calculateScrollOffset(
        tab: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
    ): Int {
        // For example, if the last tab's right edge is 900px, the edge offset is 100px and
        // maxValue is 600, the total is 1000 and visibleWidth is 400.
        val totalTabRowWidth = density.run { tabPositions.last().right.roundToPx() } + edgeOffset
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = density.run { tab.left.roundToPx() }
        val scrollerCenter = visibleWidth / 2
        val tabWidth = density.run { tab.width.roundToPx() }
        // With a center of 200, a tab at 500px that is 100px wide gives 500 - (200 - 50) = 350.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // How much space we have to scroll. If the visible width is <= to the total width, then
        // we have no space to scroll as everything is always visible.
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        // Clamping stops the first tabs from asking for a negative scroll and the last tabs from
        // asking past maxValue.
        return centeredTabOffset.coerceIn(0, availableSpace)
    }

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int,
    ) {
        // Animate if the new tab is different from the old tab, or this is called for the first
        // time (i.e lastSelectedTab is null).
        if (lastSelectedTab != selectedTab) {
            // This is recorded even when selectedTab has no position, so that index is not retried
            // until the selection changes.
            lastSelectedTab = selectedTab
            // Scrolling to the center of the tabs
            tabPositions.getOrNull(selectedTab)?.let {
                val scrollOffset = calculateScrollOffset(it, density, edgeOffset, tabPositions)
                if (scrollState.value != scrollOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            scrollOffset,
                            animationSpec = scrollAnimationSpec(),
                        )
                    }
                }
            }
        }
    }
}

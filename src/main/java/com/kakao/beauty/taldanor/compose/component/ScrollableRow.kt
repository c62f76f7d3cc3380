package com.kakao.beauty.taldanor.compose.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Left edge and width of one laid-out tab of a ScrollableRow.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp
        get() = left + width
}

/**
 * Speed of the scroll that brings the selected tab to the middle.
 */
fun scrollAnimationSpec(): AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

private enum class RowSlots { Tabs, Divider, Indicator }

/**
 * A horizontally scrolling row of tabs. Each child of tabs is one tab, laid out at its own width
 * one after the other with edgePadding before the first and after the last; the row is as high as
 * the highest tab. The divider is drawn along the bottom, the indicator over the whole row with
 * the tab positions, and the selected tab is scrolled to the middle when it changes.
 */
@Composable
fun ScrollableRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    edgePadding: Dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    Surface(modifier = modifier, color = backgroundColor) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollableTabData(scrollState = scrollState, coroutineScope = coroutineScope)
        }
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val padding = edgePadding.roundToPx()
            val tabConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val tabPlaceables = subcompose(RowSlots.Tabs, tabs).map { it.measure(tabConstraints) }
            val layoutHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
            val layoutWidth = tabPlaceables.sumOf { it.width } + padding * 2

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = padding
                tabPlaceables.forEach {
                    it.placeRelative(left, 0)
                    tabPositions.add(TabPosition(left = left.toDp(), width = it.width.toDp()))
                    left += it.width
                }
                subcompose(RowSlots.Divider, divider).forEach {
                    val placeable = it.measure(
                        constraints.copy(minHeight = 0, minWidth = layoutWidth, maxWidth = layoutWidth)
                    )
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }
                subcompose(RowSlots.Indicator) { indicator(tabPositions) }.forEach {
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }
                scrollableTabData.onLaidOut(
                    density = this@SubcomposeLayout,
                    edgeOffset = padding,
                    tabPositions = tabPositions,
                    selectedTab = selectedTabIndex
                )
            }
        }
    }
}

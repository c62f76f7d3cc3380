/*
 * Draws a horizontally scrolling row of pill-shaped tab labels on a deep purple band and reports
 * taps back to the caller. The selected index is the only state, and the caller owns it. The
 * chosen bubble gets a white fill with purple text, the rest pink with green text. onTabClicked
 * receives the index and the name so the caller can update the selection.
 */
package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppColors

@Composable
fun HomeBubbleTabRow(tabs: List<String>, selectedTabIndex: Int, onTabClicked: (index: Int, tabName: String) -> Unit) {
    // The empty indicator and divider leave the bubble colors as the only sign of which tab is
    // selected.
    ScrollableRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .background(AppColors.deepPurple)
            .padding(0.dp, 16.dp),
        backgroundColor = AppColors.deepPurple,
        edgePadding = 0.dp,
        indicator = {},
        divider = {}
    ) {
        HorizontalDivider(24)
        // Blank names draw nothing but still use up an index, so for ["A", "", "C"] tapping C
        // reports index 2.
        tabs.forEachIndexed { index, tabName ->
            if (tabName.isBlank()) return@forEachIndexed
            val backgroundColor = if (index == selectedTabIndex) AppColors.white else AppColors.pink
            val textColor = if(index == selectedTabIndex) AppColors.deepPurple else AppColors.green
            // The padding comes after the click modifier, so the 4dp gap after each bubble is
            // tappable too.
            Row(
                modifier = Modifier
                    .clickableSingle { onTabClicked(index, tabName) }
                    .padding(end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Surface(
                    shape = RoundedCornerShape(16.dp), color = backgroundColor
                ) {
                    TaldanorRegularText(
                        text = tabName,
                        modifier = Modifier.padding(12.dp, 8.dp),
                        fontSize = 13,
                        color = textColor
                    )
                }
            }
        }
        HorizontalDivider(24)
    }
}

/*
 * Draws a horizontally scrolling row of text tabs whose selected tab gets a thin highlight
 * underline sized to its title text. Each tab's text reports its laid-out width into a remembered
 * list of dp widths, and the indicator reads the selected entry together with the tab position and
 * optional badge to place itself.
 */
package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import appinfo.AppInfosBadge
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.behavior.tabIndicatorOffset
import com.kakao.beauty.taldanor.compose.common.TaldanorEmphasizedText
import com.kakao.beauty.taldanor.compose.common.TaldanorPlainText
import theme.TaldanorColors

/**
 * The caller owns the selection: clicking a tab only calls onTabClicked, so the highlight moves
 * only when selectedTabIndex is passed back in changed.
 */
@Composable
fun UnderlineTabRow(
    appInfosBadge: AppInfosBadge? = null,
    tabs: List<TabItem>,
    selectedTabIndex: Int,
    onTabClicked: (index: Int, item: TabItem) -> Unit
) {
    // Used to turn the text layout's pixel width into dp.
    val density = LocalDensity.current
    // Starts with one 0.dp entry per tab, so the indicator has zero width until the selected title
    // has been laid out; the list is not re-created when tabs changes.
    var tabWidths by remember { mutableStateOf(List(tabs.size) { 0.dp }) }

    // The default divider is replaced by an empty slot, and the indicator is half the default
    // height.
    ScrollableRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.padding(vertical = 8.dp),
        backgroundColor = Color.Transparent,
        edgePadding = 8.dp,
        indicator = {
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(
                    appInfosBadge = appInfosBadge,
                    tabTitle = tabs[selectedTabIndex].title,
                    tabPosition = it[selectedTabIndex],
                    tabWidth = tabWidths[selectedTabIndex]
                ),
                height = TabRowDefaults.IndicatorHeight * 0.5f,
                color = TaldanorColors.highlight,
            )
        },
        divider = {}
    ) {
        // The index captured here keys both the click callback and the slot in tabWidths that this
        // tab's text writes to.
        tabs.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .onSingleClick(onClick = { onTabClicked(index, item) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Records the measured text width so the indicator can match it
                val onTextLayout: (TextLayoutResult) -> Unit = {
                    val copy = tabWidths.toMutableList()
                    if (index < tabWidths.size) {
                        // Converts pixels to dp through the current density, e.g. 90 px at density
                        // 3 becomes 30.dp.
                        copy[index] = it.size.width.let { width -> with(density) { width.toDp() } }
                    } else {
                        // If the list is shorter than the tab count, the width is appended
                        // instead.
                        copy.add(it.size.width.let { width -> with(density) { width.toDp() } })
                    }
                    tabWidths = copy
                }

                val isCurrentOptionSelected = index == selectedTabIndex

                // Only the selected tab uses the emphasized text style and highlight colour; both
                // branches report widths through the same callback.
                if (isCurrentOptionSelected) {
                    TaldanorEmphasizedText(
                        text = item.title,
                        fontSize = 15,
                        color = TaldanorColors.highlight,
                        onTextLayout = onTextLayout
                    )
                } else {
                    TaldanorPlainText(
                        text = item.title,
                        fontSize = 15,
                        color = TaldanorColors.inactiveText,
                        onTextLayout = onTextLayout
                    )
                }

                // The badge is shown only beside the tab whose title equals this exact literal,
                // and only when a badge was supplied.
                if (item.title == "에스테틱" && appInfosBadge != null) {
                    AppBadge(appInfosBadge)
                }
            }
        }
    }
}

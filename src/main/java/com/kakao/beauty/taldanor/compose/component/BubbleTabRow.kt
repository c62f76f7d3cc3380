/*
 * Draws a horizontally scrolling row of text tabs on a deep purple band, with an orange rounded
 * bubble behind the selected tab. BubbleTabRow passes currentIndex to ScrollableRow, which hands
 * tab positions to the indicator lambda so BubbleIndicator can be placed over the selected tab.
 * Tapping a tab only reports its text, so the selection moves only when the caller passes a new
 * currentIndex.
 */
package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.behavior.tabIndicatorOffset
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppColors

/**
 * Has no children, so it shows only its orange rounded background, sized by fillMaxSize inside
 * whatever bounds the caller's modifier gives it.
 */
@Composable
fun BubbleIndicator(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = AppColors.orange,
                shape = RoundedCornerShape(24.dp),
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
    }
}

@Composable
fun BubbleTabRow(
    tabs: List<String>,
    currentIndex: Int,
    onTabClicked: (String) -> Unit,
) {
    // A negative index, such as -1 when no tab is selected, skips the whole row, tabs included.
    if (currentIndex < 0) return

    ScrollableRow(
        selectedTabIndex = currentIndex,
        modifier = Modifier
            .background(AppColors.deepPurple)
            .padding(vertical = 12.dp),
        backgroundColor = AppColors.deepPurple,
        indicator = { tabPositions ->
            if (currentIndex < tabPositions.size) {
                // The size check above means an index past the end, such as 3 with three tabs,
                // draws no bubble, while the tabs still render and none is bold. The negative
                // zIndex keeps the bubble under the labels.
                BubbleIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[currentIndex])
                        .zIndex(-1f),
                )
            }
        },
        edgePadding = 16.dp,
        divider = {},
    ) {
        tabs.forEachIndexed { index, text ->
            Row(
                modifier = Modifier.clickableSingle {
                    // Reports the label rather than the index, so tabs with the same text look
                    // alike to the caller.
                    onTabClicked(text)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The selected tab is white bold text, and every other tab is lime regular text
                // with the same padding and shape.
                if (index == currentIndex) {
                    TaldanorBoldText(
                        text = text,
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .padding(horizontal = 12.dp, vertical = 10.dp)
                            .zIndex(2f),
                        fontSize = 15,
                        color = AppColors.white,
                    )
                } else {
                    TaldanorRegularText(
                        text = text,
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .padding(horizontal = 12.dp, vertical = 10.dp)
                            .zIndex(2f),
                        fontSize = 15,
                        color = AppColors.lime,
                    )
                }
            }
        }
    }
}

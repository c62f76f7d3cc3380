/*
 * Draws the home screen's recommended hair style section as one full-width column on a white
 * background: a header whose title is formatted with the nickname and has a "more" action, then a
 * bubble tab row, then a photo grid, with VerticalDivider calls in between. The tab selection is
 * not held here. The caller passes selectTabIndex and gets (index, tab) back through
 * onTabSelected, so it must supply the new index to move the highlight.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.HomeBubbleTabRow
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.RecommendedStyle
import app.model2.RecommendedStyleTag
import app.model2.RecommendedStylesV2

@Composable
fun RecommendationHairStyles(
    nickName: String = "",
    selectTabIndex: Int = 0,
    tabs: List<String> = emptyList(),
    onTabSelected: (Int, String) -> Unit = { _, _ -> },
    styles: RecommendedStylesV2?,
    onStyleClicked: (RecommendedStyle.RecommendedStyleV2) -> Unit,
    onTagClicked: (RecommendedStyleTag) -> Unit,
    onMoreClicked: () -> Unit
) {
    // This early return emits nothing, so the section takes no space at all when there are no
    // tabs, no styles, or styles whose isFull is false, even if they are non-null.
    if (tabs.isEmpty() || styles == null || styles.isFull.not()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(40)
        StyleHeader(
            title = stringResource(HomeStrings.hairStylesTitle, nickName),
            onMoreClicked = onMoreClicked
        )
        HomeBubbleTabRow(
            tabs = tabs,
            selectedTabIndex = selectTabIndex,
            onTabClicked = { index, tab -> onTabSelected(index, tab) },
        )
        VerticalDivider(8)
        // ServiceType.HAIR tells the shared grid which service the styles belong to. The nail
        // section calls the same grid with NAIL.
        GridStylePhotos(ServiceType.HAIR, styles, onStyleClicked, onTagClicked)
        VerticalDivider(40)
    }
}

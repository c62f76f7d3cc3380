/*
 * Draws the nail counterpart of the recommended style section: a header with a fixed title and a
 * "more" action, then the shared photo grid, spaced by VerticalDivider calls. It has no tab row
 * and no nickname, so its only inputs are the styles and the click callbacks.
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
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.RecommendedStyle
import app.model2.RecommendedStyleTag
import app.model2.RecommendedStylesV2

@Composable
fun RecommendationNailStyles(
    styles: RecommendedStylesV2?,
    onStyleClicked: (RecommendedStyle.RecommendedStyleV2) -> Unit,
    onTagClicked: (RecommendedStyleTag) -> Unit,
    onMoreClicked: () -> Unit
) {
    // Unlike the hair section, this checks no tab list. It returns without emitting anything only
    // when styles is null or its isFull is false.
    if (styles == null || styles.isFull.not()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(40)
        StyleHeader(stringResource(HomeStrings.nailStylesTitle), onMoreClicked)
        // A gap of 16 follows the header directly here, where the hair section places 8 after its
        // tab row.
        VerticalDivider(16)
        GridStylePhotos(ServiceType.NAIL, styles, onStyleClicked, onTagClicked)
        VerticalDivider(40)
    }
}

/*
 * Renders up to four event quick buttons in a padded flow row, each an image above a one-line
 * label. EventQuickButtons takes the list and a click callback, and for each shown button creates
 * an EventQuickButtonItem. That item's parameterless callback passes its own button on to the
 * caller. Nothing is drawn when the list is empty.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import app.model2.QuickButton
import theme.AppColors

/**
 * The caller's modifier sizes the whole item, and a click anywhere in the column runs the callback
 * through clickableSingle.
 */
@Composable
fun EventQuickButtonItem(
    modifier: Modifier,
    quickButton: QuickButton,
    onQuickButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier.clickableSingle { onQuickButtonClicked() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image sits in a fixed 60 by 48 dp purple box with 16 dp corners, and Fit scales it
        // to lie inside without cropping.
        TaldanorImage(
            modifier = Modifier
                .width(60.dp)
                .height(48.dp)
                .background(color = AppColors.purple, shape = RoundedCornerShape(16.dp)),
            imageUrl = quickButton.imageUrl,
            contentScale = ContentScale.Fit
        )
        VerticalDivider(8)
        // The label fills the item width so that center alignment places it under the image.
        TaldanorRegularText(
            modifier = Modifier.fillMaxWidth(),
            text = quickButton.label,
            fontSize = 12,
            maxLines = 1,
            color = AppColors.white,
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EventQuickButtons(
    quickButtons: List<QuickButton>,
    onQuickButtonClicked: (QuickButton) -> Unit
) {
    // An empty list skips the FlowRow entirely, so its 24 dp vertical padding takes no space
    // either.
    if (quickButtons.isNotEmpty()) {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // At most four buttons are shown
            quickButtons.take(4).forEach {
                // Each item takes 0.249 of the row width, so four items use 0.996 of it and all
                // four fit on one line.
                EventQuickButtonItem(
                    modifier = Modifier.fillMaxWidth(0.249f),
                    quickButton = it,
                    onQuickButtonClicked = { onQuickButtonClicked(it) },
                )
            }
        }
    }
}

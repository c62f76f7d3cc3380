/*
 * Draws the home screen's category shortcuts as a wrapping grid of image-and-label buttons.
 * CategoryQuickButtons lays out one CategoryQuickButtonItem per QuickButton in a FlowRow. Each
 * item takes just under a quarter of the row width, so rows hold four items. A tap on an item goes
 * back up through the list-level callback along with the button that was tapped.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

@Composable
fun CategoryQuickButtonItem(
    modifier: Modifier,
    quickButton: QuickButton,
    onQuickButtonClicked: () -> Unit,
) {
    // The click handler is applied before the padding, so the padded edge of the item also
    // responds to taps.
    val modifierClickable = modifier.clickableSingle { onQuickButtonClicked() }
    Column(
        modifier = modifierClickable
            .padding(horizontal = 9.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 72x48 dp box with ContentScale.Fit scales each image to fit whole, without cropping,
        // and leaves blank space when its aspect ratio differs.
        TaldanorImage(
            modifier = Modifier
                .width(72.dp)
                .height(48.dp),
            imageUrl = quickButton.imageUrl,
            contentScale = ContentScale.Fit,
        )
        VerticalDivider(height = 4)
        // One line per label keeps every item the same height, so items in a row line up, and
        // longer labels are cut.
        TaldanorRegularText(
            modifier = Modifier.fillMaxWidth(),
            text = quickButton.label,
            fontSize = 12,
            color = AppColors.white,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

@Composable
fun CategoryQuickButtons(
    quickButtons: List<QuickButton>,
    onQuickButtonClicked: (QuickButton) -> Unit,
) {
    // Items wrap to a new line when the next one no longer fits, with 20 dp between lines. An
    // empty list still takes up the 24 dp top and bottom padding.
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 24.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        quickButtons.forEach {
            // The lambda captures this item, so the outer handler learns which button was tapped.
            CategoryQuickButtonItem(
                // just under a quarter of the row, so four buttons fit per row
                modifier = Modifier
                    .fillMaxWidth(0.249f),
                quickButton = it,
                onQuickButtonClicked = { onQuickButtonClicked(it) }
            )
        }
    }
}

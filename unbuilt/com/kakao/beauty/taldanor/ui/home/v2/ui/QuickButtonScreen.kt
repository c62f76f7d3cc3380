/*
 * Lays out the home screen's quick buttons. QuickButtonScreen shows a shop block from
 * MainQuickButtons when shopQuickButtons is non-empty, and a horizontally scrolling strip from
 * QuickButtons when quickButtons is non-empty. The shop block puts one large
 * MainShopQuickButtonItem beside two stacked SubShopQuickButtonItem cards. Every button's click
 * logs an analytics event first and then passes its QuickButton to the shared onQuickButtonClicked
 * callback, so the caller decides what a tap does. Nothing here holds state; each recomposition
 * draws from the lists passed in.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.component.Gap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.compose.common.taldanorImage
import com.kakao.beauty.taldanor.compose.common.taldanorLabel
import com.kakao.beauty.taldanor.compose.common.taldanorText
import com.kakao.beauty.taldanor.compose.component.SpacerHeight
import com.kakao.beauty.taldanor.compose.component.SpacerWidth
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.appBadge
import com.kakao.beauty.taldanor.compose.decoration.buttonShadow
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import appinfo.AppInfosBadge
import app.model2.QuickButton
import events.ClickEvents
import theme.TaldanorColors

/**
 * Both dividers give the same 12 gap between lazy list items.
 */
val quickButtonDivider: @Composable LazyItemScope.() -> Unit = {
    Gap(12)
}

val quickButtonDividerTwo: @Composable LazyItemScope.() -> Unit = {
    Gap(12)
}

/**
 * Each section is left out when its list is empty, so two empty lists leave an empty column.
 */
@Composable
fun QuickButtonScreen(
    appInfosBadge: AppInfosBadge,
    shopQuickButtons: List<QuickButton>,
    quickButtons: List<QuickButton>,
    onQuickButtonClicked: (QuickButton) -> Unit
) {

    // The order of the two checks puts the shop block above the scrolling strip.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This check guards only the empty case, so a list of one or two entries still reaches
        // MainQuickButtons and its three-entry precondition.
        if (shopQuickButtons.isNotEmpty()) {
            MainQuickButtons(appInfosBadge, shopQuickButtons, onQuickButtonClicked)
        }

        // Only emptiness is checked; a single entry gives a strip with one label between the lead
        // and trailing spacers.
        if (quickButtons.isNotEmpty()) {
            QuickButtons(quickButtons, onQuickButtonClicked)
        }
    }
}

/**
 * The first shop button fills the left half; the second and third are stacked on the right.
 */
@Composable
fun MainQuickButtons(
    appInfosBadge: AppInfosBadge,
    quickButtons: List<QuickButton>,
    onQuickButtonClicked: (QuickButton) -> Unit,
) {

    // Both halves take weight 1f, so each gets (row width − 32dp padding − 12dp gap) / 2.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight(align = Alignment.CenterVertically),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Precondition: the list needs at least three entries. first() throws on an empty list and
        // [1] or [2] throws on a shorter one. Entries after the third are never shown.
        MainShopQuickButtonItem(
            Modifier.weight(1f),
            quickButtons.first(),
            onQuickButtonClicked
        )

        // This 12dp spacer is the gap counted in the half-width formula above. For example, on a
        // 360dp row each half is (360 − 32 − 12) / 2 = 158dp.
        SpacerWidth(width = 12)

        // Both sub buttons carry weight 1f, so the height this column has left after the 8dp
        // spacer is split equally between them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            SubShopQuickButtonItem(
                Modifier.weight(1f),
                appInfosBadge,
                quickButtons[1],
                onQuickButtonClicked
            )

            SpacerHeight(height = 8)

            SubShopQuickButtonItem(
                Modifier.weight(1f),
                appInfosBadge,
                quickButtons[2],
                onQuickButtonClicked
            )
        }
    }
}

/**
 * Draws a compact card with a title (plus an optional app badge) and a two-line subtitle in a
 * column, followed by a 48dp image. A click logs shopButtonClick before handing the button to the
 * callback.
 */
@Composable
fun SubShopQuickButtonItem(
    modifier: Modifier = Modifier,
    appInfosBadge: AppInfosBadge,
    quickButton: QuickButton,
    onQuickButtonClicked: (QuickButton) -> Unit
) {

    // The same shape value feeds both the shadow and the button outline, so their 4dp corners stay
    // matched.
    val shape = RoundedCornerShape(4.dp)

    // The content padding is uneven: 16dp before the text but only 4dp after the image, with 12dp
    // on top and 10dp below.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .buttonShadow(shape),
        onClick = {
            AnalyticsLogger.logEvent(ClickEvents.shopButtonClick())
            onQuickButtonClicked(quickButton)
        },
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TaldanorColors.surface()
        ),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 4.dp,
            bottom = 10.dp
        ),
    ) {

        // Bottom alignment pins the text column and the image to the row's bottom edge when their
        // heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    taldanorText(
                        fontColor = TaldanorColors.title(),
                        fontSize = 18,
                        text = quickButton.title
                    )

                    // The app badge is shown only next to the button carrying the badge title
                    if (quickButton.title == stringResource(id = HomeStrings.BADGE_TITLE)) {
                        // The check is exact string equality against the localized resource, so a
                        // title that differs in case or spacing gets no badge.
                        appBadge(appInfosBadge)
                    }
                }

                SpacerHeight(height = 4)

                // A null subtitle becomes an empty string rather than removing the label, so the
                // 4dp spacer above still applies. The sub card allows two lines, against three in
                // the main card.
                taldanorLabel(
                    fontColor = TaldanorColors.subtitle(),
                    fontSize = 12,
                    text = quickButton.subtitle ?: "",
                    lines = 2,
                    maxLines = 2
                )
            }

            VerticalDivider(1f)

            taldanorImage(
                Modifier.size(48.dp),
                contentScale = ContentScale.FillBounds,
                url = quickButton.imageUrl
            )
        }
    }
}

/**
 * Draws the large left card: the title, a subtitle of up to three lines, then an image in the
 * bottom-right corner. The passed modifier, which carries the row weight, starts the button's
 * modifier chain.
 */
@Composable
fun MainShopQuickButtonItem(
    modifier: Modifier = Modifier,
    quickButton: QuickButton,
    onQuickButtonClicked: (QuickButton) -> Unit
) {

    val shape = RoundedCornerShape(4.dp)

    Button(
        modifier = modifier
            .fillMaxWidth()
            .buttonShadow(shape),
        onClick = {
            AnalyticsLogger.logEvent(ClickEvents.shopButtonClick())
            onQuickButtonClicked(quickButton)
        },
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TaldanorColors.surface()
        ),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 4.dp,
            bottom = 10.dp
        )
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            taldanorText(
                fontColor = TaldanorColors.title(),
                fontSize = 18,
                text = quickButton.title
            )

            SpacerHeight(4)

            taldanorLabel(
                fontColor = TaldanorColors.subtitle(),
                fontSize = 12,
                text = quickButton.subtitle ?: "",
                lines = 3,
                maxLines = 3
            )

            SpacerHeight(13)

            // The full-width Box with BottomEnd alignment moves the image to the right edge of the
            // card's column.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // At 60dp high with ratio 1.84, the image box is 60 × 1.84 = 110.4dp wide.
                // FillBounds stretches the picture to that box without keeping its own
                // proportions.
                taldanorImage(
                    Modifier
                        .height(60.dp)
                        .aspectRatio(1.84F),
                    contentScale = ContentScale.FillBounds,
                    url = quickButton.imageUrl
                )
            }
        }
    }
}

@Composable
fun QuickButtons(
    quickButtons: List<QuickButton>,
    onQuickButtonClicked: (QuickButton) -> Unit
) {

    // Items are composed lazily as the row scrolls, and the two single items frame the buttons
    // with leading and trailing space.
    LazyRow(modifier = Modifier.fillMaxWidth()) {

        // The 16dp lead plus the item's 4dp side padding puts the first label 20dp from the edge.
        // The trailing 8dp plus 4dp gives 12dp after the last one.
        item {
            SpacerWidth(width = 16)
        }

        // No key is given, so items are identified by their position, and a reordered list
        // recomposes by index.
        items(quickButtons) { quickButton ->
            QuickButtonItem(quickButton, onQuickButtonClicked)
        }

        item {
            SpacerWidth(8)
        }
    }
}

/**
 * Draws one rounded label in the scrolling strip. Its click logs quickButtonClick, not
 * shopButtonClick, so analytics can tell the strip apart from the shop block.
 */
@Composable
fun QuickButtonItem(
    quickButton: QuickButton,
    onQuickButtonClicked: (QuickButton) -> Unit
) {

    // Adjacent items are 8dp apart (4dp + 4dp). Because padding comes before clickable, this
    // margin is not part of the touch area.
    Surface(
        modifier = Modifier
            .padding(
                horizontal = 4.dp,
                vertical = 12.dp
            )
            .buttonShadow(RoundedCornerShape(6.dp))
            .clickable {
                AnalyticsLogger.logEvent(ClickEvents.quickButtonClick())
                onQuickButtonClicked(quickButton)
            }
    ) {

        // Padding comes before background, so the rounded surface colour is drawn only inside the
        // 16dp and 12dp insets, directly around the text, and not across the padding.
        taldanorLabel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
                .background(
                    color = TaldanorColors.surface(),
                    shape = RoundedCornerShape(6.dp)
                ),
            fontColor = TaldanorColors.textPrimary(),
            fontSize = 13,
            text = quickButton.title
        )
    }
}

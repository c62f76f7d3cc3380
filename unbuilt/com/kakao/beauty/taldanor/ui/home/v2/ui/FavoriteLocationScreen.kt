/*
 * Shows a horizontally scrolling row of favorite-location chips over a label that fades as the row
 * scrolls. FavoriteLocationScreen owns the scroll state and turns it into an offset clamped to
 * 0–100, which it passes to FavoriteLocationLabel to set the label's alpha. Each
 * FavoriteLocationItem sends its own location to the shared click callback. The label and the row
 * sit in one Box, so the row is drawn on top of the label.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.scrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.taldanorLabel
import com.kakao.beauty.taldanor.compose.common.taldanorText
import com.kakao.beauty.taldanor.compose.component.divider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings

import location.FavoriteLocation

import theme.TaldanorColors

/**
 * Draws one location's name in a chip with a 16 dp rounded background. A tap passes the whole
 * FavoriteLocation to the callback, not just its name. The padding comes after the background in
 * the chain, so the 12/8 dp padding sits inside the rounded background.
 */
@Composable
internal fun FavoriteLocationItem(
    favoriteLocation: FavoriteLocation,
    onLocationClicked: (FavoriteLocation) -> Unit,
) {
    Surface(
        modifier = Modifier
            .background(
                color = TaldanorColors.itemBackground(),
                shape = RoundedCornerShape(size = 16.dp),
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .onSingleClick(
                onClick = { onLocationClicked(favoriteLocation) },
            ),
    ) {
        taldanorText(
            text = favoriteLocation.name,
            fontSize = 12,
            color = TaldanorColors.itemText(),
        )
    }
}

/**
 * The alpha falls in a straight line with offset: 0 gives 1, 40 gives 0.6, and 100 or more gives
 * 0. coerceIn also caps negative offsets at 1, so the colour's alpha never leaves 0..1.
 */
@Composable
internal fun FavoriteLocationLabel(
    offset: Float = 0f,
) {
    // Fades the label out as the row scrolls over it
    val alpha = ((100 - offset) / 100).coerceIn(0f..1f)
    taldanorLabel(
        text = stringResource(HomeStrings.favoriteLocationLabel),
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 16.dp),
        textAlign = TextAlign.Center,
        fontSize = 12,
        color = TaldanorColors.labelText().copy(alpha = alpha),
    )
}

/**
 * When the list is empty nothing is drawn, but the scroll state and scrollToIfItemsChanged still
 * run on every composition.
 */
@Composable
internal fun FavoriteLocationScreen(
    favoriteLocations: List<FavoriteLocation>,
    onLocationClicked: (FavoriteLocation) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The scroll position in pixels is capped at 100, so a scroll of 250 gives 100f. Because
    // derivedStateOf only reports changes in the capped result, scrolling past 100 does not
    // recompose the label again.
    val textColorOffset by remember {
        derivedStateOf {
            if (scrollState.value > 100) 100f else scrollState.value.toFloat()
        }
    }

    // remember has no keys, so this keeps the list from the first composition. Later lists are
    // compared against it but never replace it.
    val oldList = remember { favoriteLocations }
    scrollToIfItemsChanged(favoriteLocations, oldList, scrollState)

    if (favoriteLocations.isNotEmpty()) {
        // Box stacks its children in the order they are declared, so the scrolling row lies over
        // the label. CenterStart keeps both aligned to the left edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = TaldanorColors.screenBackground())
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            FavoriteLocationLabel(textColorOffset)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // spacedBy puts 8 dp between every child, including the two dividers and the
                // chips.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState),
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading divider (65) is wider than the trailing one (16), so the chips
                    // start further from the left edge than they end from the right.
                    divider(width = 65)
                    // Chips follow list order and have no keys, so a duplicate location gets a
                    // chip of its own.
                    for (favoriteLocation in favoriteLocations) {
                        FavoriteLocationItem(
                            favoriteLocation = favoriteLocation,
                            onLocationClicked = onLocationClicked,
                        )
                    }
                    divider(width = 16)
                }
            }
        }
    }
}

/*
 * Shows event banners as a vertically scrolling list in which each entry is a clickable row with
 * an image, a title and a description. EventBannerScreen hands the list to a LazyColumn, which
 * composes one EventBannerItem for each banner as it scrolls into view. A tap on an entry passes
 * that entry's banner back through onBannerClicked to the caller. The HomeBanner model is used
 * here under the alias EventBanner.
 */
package com.kakao.beauty.taldanor.ui.event.banner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider

import app.model2.HomeBanner as EventBanner

import theme.TaldanorColors

@Composable
fun EventBannerItem(
    item: EventBanner,
    onBannerClicked: (EventBanner) -> Unit
) {
    // The whole full-width Surface is the click target, so a tap anywhere on the entry, padding
    // included, reports this item.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .onSingleClick { onBannerClicked(item) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 24-high spacers above and below the row, followed by the colour line, separate
            // each entry from the next one in the list.
            VerticalDivider(height = 24)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TaldanorImage(modifier = Modifier.size(size = 112.dp), imageUrl = item.imageUrl)
                HorizontalDivider(width = 24)
                // weight(1f) gives the text column only the width left after the 112dp image and
                // the 24-wide gap, so the title and description stay inside the row.
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TaldanorText(
                        text = item.title,
                        fontSize = 16,
                        color = TaldanorColors.titleColor()
                    )
                    VerticalDivider(height = 8)
                    TaldanorText(
                        text = item.description,
                        fontSize = 12,
                        color = TaldanorColors.subtitleColor()
                    )
                }
            }
            VerticalDivider(height = 24)
            ColorLineDivider()
        }
    }
}

@Composable
fun EventBannerScreen(
    modifier: Modifier,
    eventBanners: List<EventBanner>,
    onBannerClicked: (EventBanner) -> Unit
) {
    // fillMaxSize is applied after the caller's modifier, so the list fills whatever space that
    // modifier leaves, and an empty list draws nothing.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // No key is given, so entries are identified by their position in the list.
        items(eventBanners) {
            EventBannerItem(
                item = it,
                onBannerClicked = onBannerClicked
            )
        }
    }
}

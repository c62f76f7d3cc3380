/*
 * Shows SNS links as tappable images with labels: a wide single banner when there is exactly one
 * link, otherwise a centered row of image-over-label items. MySns chooses the layout and passes
 * its callback down unchanged, so every tap ends in onSnsClicked with the tapped item's
 * appLinkUrl. Nothing is remembered between compositions; the composables only read the given
 * AppLink values.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.model.taldanor.AppLink
import theme.AppColors

/**
 * Only a size of exactly one gives SingleSns; zero, two or more go to MultipleSns, so an empty
 * list renders an empty Row that still takes the 16dp top padding.
 */
@Composable
fun MySns(snsItems: List<AppLink>, onSnsClicked: (String) -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        // 하나일때
        if (snsItems.size == 1) {
            SingleSns(snsItems.first(), onSnsClicked)
        } else {
            // 둘 이상일때
            MultipleSns(snsItems, onSnsClicked)
        }
    }
}

/**
 * The whole rounded purple banner, not just the image or text, is the tap target and reports
 * item.appLinkUrl.
 */
@Composable
fun SingleSns(item: AppLink, onSnsClicked: (String) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .noRippleClickable { onSnsClicked(item.appLinkUrl) },
        shape = RoundedCornerShape(6.dp),
        color = AppColors.purple
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 9.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 100dp corner radius is more than half of the 35dp size, so Compose clamps it and
            // the clip becomes a circle; Crop fills that circle without empty bands.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = "SNS 이미지",
                modifier = Modifier.size(35.dp).clip(RoundedCornerShape(100.dp)),
                contentScale = ContentScale.Crop
            )
            HorizontalDivider(8)
            TaldanorRegularText(
                text = item.text,
                fontSize = 13,
                color = AppColors.green,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One centered Row with no scrolling, so all items share the available width.
 */
@Composable
fun MultipleSns(snsItems: List<AppLink>, onSnsClicked: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        snsItems.forEach {
            // The lambda captures this iteration's it, so each item reports its own URL.
            MultipleSnsItem(it, onItemClicked = { onSnsClicked(it.appLinkUrl) })
        }
    }
}

/**
 * Padding precedes noRippleClickable in the chain, so the 16dp side padding lies outside the tap
 * area.
 */
@Composable
fun MultipleSnsItem(item: AppLink, onItemClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .noRippleClickable { onItemClicked() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same circular clip as SingleSns, at 50dp, placed above the label.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = "SNS 이미지",
            modifier = Modifier.size(50.dp).clip(RoundedCornerShape(100.dp)),
            contentScale = ContentScale.Crop
        )
        VerticalDivider(height = 8)
        TaldanorRegularText(text = item.text, fontSize = 13, color = AppColors.green, textAlign = TextAlign.Center)
    }
}

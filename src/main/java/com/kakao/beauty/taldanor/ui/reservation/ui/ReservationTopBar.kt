/*
 * Draws a reservation-screen top bar whose look is driven by a scroll-style offset supplied by the
 * caller. The offset is turned into two values by shared helpers: an alpha for the background, the
 * title and the bottom line, and a size in dp for the icons and spacers. The bar has a centred
 * title, search and like icons that report taps through the given callbacks, and a coloured line
 * underneath.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.fractionFromOffset
import com.kakao.beauty.taldanor.compose.behavior.offsetToHeight
import com.kakao.beauty.taldanor.compose.behavior.topBarPadding
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import theme.AppColors

@Composable
fun ReservationTopBar(
    offset: () -> Float = { 0f },
    title: String,
    onSearchButtonClicked: () -> Unit,
    onLikeButtonClicked: () -> Unit
) {
    // The offset lambda is invoked during composition, so each new value recomposes the bar; with
    // the default lambda the offset stays 0f.
    val currentOffset = offset()
    // color-alpha
    val colorAlpha by remember(currentOffset) {
        // Keyed on currentOffset, this state is rebuilt whenever the offset changes, so colorAlpha
        // always matches the latest offset.
        mutableStateOf(fractionFromOffset(currentOffset))
    }
    // icon size
    val iconSizeOffset by remember(currentOffset) {
        // The same key keeps the icon size in step with colorAlpha; the number is used as dp
        // wherever it is applied.
        mutableStateOf(offsetToHeight(currentOffset))
    }

    // Only the alpha of the purple background varies, so the bar fades in or out over the content
    // as the offset changes.
    Surface(
        color = AppColors.deepPurple.copy(alpha = colorAlpha)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding().topBarPadding(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Padding is applied before size, so this spacer takes 8dp plus the icon size, and
                // with the next spacer it matches the two right-hand icons and the 8-wide gap
                // between them.
                Spacer(
                    Modifier
                        .padding(end = 8.dp)
                        .size(iconSizeOffset.dp)
                )
                Spacer(Modifier.size(iconSizeOffset.dp))
                // With the second weight-1 divider, the leftover width is split equally on both
                // sides, which centres the title.
                WeightDivider(weight = 1f)
                // The title fades with the background because it uses the same alpha.
                TaldanorRegularText(
                    modifier = Modifier.graphicsLayer { alpha = colorAlpha },
                    text = title,
                    fontSize = 15,
                    color = AppColors.white
                )
                WeightDivider(weight = 1f)
                Icon(
                    painter = painterResource(id = ReservationDrawables.searchIcon),
                    contentDescription = "검색",
                    modifier = Modifier
                        .size(iconSizeOffset.dp)
                        .clickableIcon {
                            onSearchButtonClicked()
                        }
                )
                HorizontalDivider(width = 8)
                Icon(
                    painter = painterResource(id = ReservationDrawables.likeIcon),
                    contentDescription = "좋아요",
                    modifier = Modifier
                        .size(iconSizeOffset.dp)
                        .clickableIcon {
                            onLikeButtonClicked()
                        }
                )
            }
            // The red bottom line uses the same alpha, so it appears and disappears together with
            // the background.
            ColorLineDivider(
                color = AppColors.red.copy(alpha = colorAlpha)
            )
        }
    }
}

/*
 * Draws the home screen's deep-purple top bar: a tappable region label on the left, then search
 * and notification icons on the right. The caller passes a scroll offset that is turned into a
 * fraction, and that fraction sets the search icon's alpha. When isNewNotification is true, an
 * orange-pink dot is overlaid on the bar and the static bell is swapped for a tinted Lottie bell.
 * The composable holds no state of its own; every tap is sent back through the callbacks it
 * receives.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model2.Region
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.behavior.fractionFromOffset
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.OrangePinkDot
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import theme.AppColors

@Composable
@Stable
fun HomeTopBar(
    offset: () -> Float = { 0f },
    region: Region?,
    isNewNotification: Boolean = false,
    onLocationClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onNotificationClicked: () -> Unit
) {
    // Calling offset() here reads the value during composition, and the result becomes the key for
    // both remembered values below.
    val currentOffset = offset()
    // Keyed on currentOffset, so the fraction is computed again only when the offset value
    // changes.
    val scrollFraction by remember(currentOffset) {
        mutableStateOf(fractionFromOffset(currentOffset))
    }
    val iconAlpha by remember(currentOffset) {
        // Fractions up to 0.3 are used directly as alpha, and anything above 0.3 snaps to full
        // opacity: 0.2 gives 0.2, while 0.31 or 0.5 gives 1.
        mutableStateOf(if (scrollFraction > 0.3f) 1f else scrollFraction)
    }

    // Material Surface stacks its children, so the dots row drawn first sits underneath the
    // content row and is offset by the same status-bar and padding insets.
    Surface(Modifier.fillMaxWidth(), color = AppColors.deepPurple) {
        if (isNewNotification) {
            NewNotificationOrangeDots()
        }
        Row(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 24.dp, top = 16.dp, end = 22.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.clickableSingle {
                    onLocationClicked()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null region shows an empty label, but the label's row stays tappable.
                TaldanorBoldText(
                    text = region?.shortRegionName.orEmpty(),
                    fontSize = 18,
                    color = AppColors.white
                )

                HorizontalDivider(4)

                Icon(
                    painterResource(HomeDrawables.regionMore),
                    contentDescription = "지역 더보기 버튼",
                    modifier = Modifier
                        .width(10.dp)
                        .height(7.dp),
                    tint = AppColors.white
                )
            }

            WeightDivider(1f)

            Icon(
                painterResource(HomeDrawables.search),
                contentDescription = "검색 버튼",
                modifier = Modifier
                    .clickableIcon {
                        onSearchClicked()
                    }
                    .graphicsLayer { alpha = iconAlpha },
                tint = AppColors.white
            )

            HorizontalDivider(4)

            // Both branches send taps to onNotificationClicked, so the callback does not change
            // when the animated bell replaces the static one.
            if (isNewNotification) {
                NotificationLottie(AppColors.white, onNotificationClicked)
            } else Icon(
                painterResource(HomeDrawables.notification),
                contentDescription = "알림 버튼",
                modifier = Modifier.clickableIcon {
                    onNotificationClicked()
                },
                tint = AppColors.white
            )
        }
    }
}

@Composable
fun NewNotificationOrangeDots() {
    // Its padding matches the content row except for the end inset (24dp here, 22dp there), and
    // Alignment.Top keeps the dot at the top edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WeightDivider(1f)
        OrangePinkDot()
    }
}

@Composable
fun NotificationLottie(color: Color, onClicked: () -> Unit) {
    // Loads the animation from the app's assets, and the composition stays null until loading
    // ends, so nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie_alarm.json"))
    val dynamicProperties =
        rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,

                keyPath = arrayOf(
                    "**"
                )
            ) {
                PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
            }
        )

    LottieAnimation(
        composition = composition,
        dynamicProperties = dynamicProperties,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(34.dp)
            .clickableIcon {
                onClicked()
            },
    )
}

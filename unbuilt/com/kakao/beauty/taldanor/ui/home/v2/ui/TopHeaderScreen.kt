/*
 * Draws the home screen's top header. The header's white background and logo fade in as the scroll
 * offset grows, and search and notification actions sit on the right. TopHeaderScreen turns the
 * raw offset into appBarOffset and passes it to TopHeaders, which switches every icon from white
 * to black once that value passes 0.3. When isNewNotification is true, the static notification
 * icon is swapped for a recoloured Lottie animation, and NewNotificationOrangeDots is composed in
 * the same Surface as the header row.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.component.Dots
import com.kakao.beauty.taldanor.compose.component.SpaceDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons

@Composable
fun NewNotificationOrangeDots() {
    // Uses the same status-bar, start and end padding as the TopHeaders row, but a top padding of
    // 21dp instead of 16dp, so Dots sits 5dp lower than the header row's top edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 21.dp, end = 10.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WeightDivider(1F)
        Dots()
    }
}

@Composable
fun NotificationLottie(
    color: Color,
    onClicked: () -> Unit
) {
    // The composition is null until the asset has loaded, and LottieAnimation draws nothing while
    // it is null.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie_alarm.json"))
    // The "**" key path matches every layer, so the SRC_ATOP filter repaints all drawn content in
    // the given colour while keeping each pixel's alpha.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            keyPath = arrayOf("**")
        ) {
            PorterDuffColorFilter(
                color.toArgb(),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    )
    // ContentScale.Crop scales the animation to fill the whole 34dp box.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .size(34.dp)
            .onSingleClick {
                onClicked()
            },
        dynamicProperties = dynamicProperties,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun TopAppBarActionButton(
    @DrawableRes iconRes: Int,
    description: String,
    color: Color,
    onClick: () -> Unit
) {
    // Both the search and notification buttons use this icon, with the same onSingleClick handling
    // and a tint that follows the header's colour switch.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = description,
        modifier = Modifier.onSingleClick {
            onClick()
        },
        tint = color
    )
}

@Composable
@Stable
fun TopHeaderScreen(
    offset: Float = 0f,
    isNewNotification: Boolean = false,
    onSearchClicked: () -> Unit,
    onNotificationClicked: () -> Unit
) {
    // Shifts the scroll offset so the header starts fading in after 100 and is fully shown at 200
    val appBarOffset = (offset - 100f) / 100
    // Worked offsets: 50 gives -0.5, clamped to a fully transparent background; 150 gives 0.5, so
    // half-opaque white; 250 gives 1.5, clamped to opaque.
    Surface(
        color = Color.White.copy(alpha = appBarOffset.coerceIn(0f..1f))
    ) {
        // Composed before TopHeaders, so the header row is drawn on top of Dots.
        if(isNewNotification) {
            NewNotificationOrangeDots()
        }
        TopHeaders(
            appBarOffset = appBarOffset,
            isNewNotification = isNewNotification,
            onSearchClicked = onSearchClicked,
            onNotificationClicked = onNotificationClicked
        )
    }
}

@Composable
fun TopHeaders(
    appBarOffset: Float,
    isNewNotification: Boolean = false,
    onSearchClicked: () -> Unit,
    onNotificationClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo alpha uses the same clamped value as the background, so the logo stays
        // invisible until the offset passes 100.
        Icon(
            painter = painterResource(HomeIcons.logo),
            contentDescription = "헤어샵 로고",
            modifier = Modifier.alpha(appBarOffset.coerceIn(0f..1f)),
            tint = if (appBarOffset > 0.3f) Color.Black else Color.White
        )
        WeightDivider(1f)
        TopAppBarActionButton(
            iconRes = HomeIcons.search,
            description = "검색",
            color = if (appBarOffset > 0.3f) Color.Black else Color.White,
            onClick = onSearchClicked
        )
        SpaceDivider(4)
        // Only the notification action changes with the flag. It receives the same colour rule and
        // click callback either way.
        if(isNewNotification) {
            NotificationLottie(
                if (appBarOffset > 0.3f) Color.Black else Color.White,
                onNotificationClicked
            )
        }
        else {
            TopAppBarActionButton(
                iconRes = HomeIcons.notification,
                description = "알림",
                color = if (appBarOffset > 0.3f) Color.Black else Color.White,
                onClick = onNotificationClicked
            )
        }
    }
}

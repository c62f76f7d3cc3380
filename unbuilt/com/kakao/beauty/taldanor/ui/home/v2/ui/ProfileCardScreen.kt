/*
 * Builds the home screen's profile card entry. ProfileCardScreen decides whether the card is shown
 * and, when it is, delegates to ProfileCards. ProfileCards draws a divider followed by a rounded,
 * horizontally inset surface that reports taps through onCardClicked. profileCardRow is a separate
 * row layout of image, title and trailing arrow.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.component.Gap
import com.kakao.beauty.taldanor.compose.component.WeightedSpace
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeImages
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import design.HairshopColors
import design.HairshopTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.component.Divider
import theme.TaldanorColors

/**
 * Lays out a 48dp image, a 12-unit gap and the title, then a weighted space pushes the arrow icon
 * to the far end of the row.
 */
val profileCardRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(HomeImages.profileCard),
            contentDescription = "프로필 카드 이미지",
            modifier = Modifier.size(48.dp)
        )
        Gap(12)
        // The explicit fontSize, derived from 15.dp through HairshopTypography.dpToSp, takes
        // precedence over the size in the h5 style.
        Text(
            text = stringResource(HomeStrings.profileCardTitle),
            color = HairshopColors.titleColor(),
            fontSize = HairshopTypography.dpToSp(15.dp),
            style = HairshopTypography.typography().h5
        )
        WeightedSpace(1f)
        // Crop scales the arrow to fill the 20x16dp box, keeping its aspect ratio and clipping
        // whatever overflows.
        Image(
            painter = painterResource(HomeIcons.arrowNext),
            contentDescription = "다음으로 가기",
            modifier = Modifier.size(width = 20.dp, height = 16.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun ProfileCardScreen(goneProfileCard: Boolean, onCardClicked: () -> Unit) {
    // When true, the function returns before emitting anything, so neither the divider nor the
    // card takes space.
    if (goneProfileCard) {
        return
    }

    ProfileCards(onCardClicked = onCardClicked)
}

@Composable
fun ProfileCards(onCardClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(32)

        // onSingleClick follows the horizontal padding in the chain, so taps in the 16dp side
        // insets fall outside the click area.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .onSingleClick { onCardClicked() },
            shape = RoundedCornerShape(4.dp),
            color = TaldanorColors.cardBackground()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = "Header")
            }
        }
    }

}

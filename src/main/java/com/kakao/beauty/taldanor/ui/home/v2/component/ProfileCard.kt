/*
 * Shows a gold, rounded, clickable card with a title, a description and an image, or nothing at
 * all. ProfileCard decides from goneProfileCard whether to draw it; ProfileCards builds the card
 * and passes clicks to onCardClicked through clickableSingle.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings

import theme.AppColors

@Composable
fun ProfileCard(
    goneProfileCard: Boolean,
    onCardClicked: () -> Unit
) {
    // When goneProfileCard is true nothing is emitted, not even the 40-high VerticalDivider, so no
    // gap is left where the card would have been.
    if (!goneProfileCard) {
        VerticalDivider(height = 40)
        ProfileCards(onCardClicked)
    }
}

@Composable
fun ProfileCards(
    onCardClicked: () -> Unit
) {
    // The horizontal padding sits outside the Surface, so the card is inset 24dp from each side
    // rather than padded inside.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(8.dp),
        color = AppColors.gold
    ) {
        // clickableSingle comes before padding, so the whole card area, including the inner 24dp
        // border, receives clicks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle(
                    onClick = { onCardClicked() }
                )
                .padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the spacer and image, keeping
            // the image at its own size on the right.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start // 왼쪽 정렬
            ) {
                TaldanorBoldText(
                    text = stringResource(id = HomeStrings.profileCardTitle),
                    fontSize = 16,
                    color = AppColors.white
                )
                VerticalDivider(height = 8)
                TaldanorRegularText(
                    text = stringResource(id = HomeStrings.profileCardDescription),
                    fontSize = 12,
                    color = AppColors.white
                )
            }
            HorizontalDivider(width = 12)
            // The content description is a fixed Korean literal rather than a string resource.
            Image(
                painter = painterResource(id = HomeDrawables.profile),
                contentDescription = "프로필 유도 버튼"
            )
        }
    }
}

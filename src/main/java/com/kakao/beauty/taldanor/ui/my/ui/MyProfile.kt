/*
 * Shows the signed-in user's profile as one row: an avatar loaded asynchronously from
 * profileImage, the nickname, and an action label at the end. The whole row calls onProfileClicked
 * when tapped. The composable holds no state and only reads the given KakaoProfile.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.my.MyHeaderStrings

import theme.AppColors

import kakao.model.KakaoProfile

@Composable
fun MyKakaoProfile(
    kakaoProfile: KakaoProfile,
    onProfileClicked: () -> Unit,
) {
    // Because padding comes before noRippleClickable, the 24 dp top margin and the side margins
    // are not part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .noRippleClickable(onClick = onProfileClicked),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The image loads from profileImage in the background and fills the 56 dp box once it
        // arrives.
        AsyncImage(
            model = kakaoProfile.profileImage,
            contentDescription = "유저 이미지",
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(100.dp)),
            contentScale = ContentScale.Crop,
        )
        HorizontalDivider(width = 10)
        TaldanorBoldText(
            text = kakaoProfile.nickName ?: "",
            fontSize = 18,
            color = AppColors.primaryText,
        )
        // As the only weighted child with weight 1f, this takes the width left over, pushing the
        // action label to the right edge.
        WeightDivider(weight = 1f)
        TaldanorRegularText(
            text = stringResource(id = MyHeaderStrings.profileActionText),
            color = AppColors.green,
            fontSize = 14,
        )
    }
}

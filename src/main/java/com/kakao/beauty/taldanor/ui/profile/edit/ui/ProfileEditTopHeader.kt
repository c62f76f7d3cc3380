/*
 * Builds a collapsing profile header for the edit screen from a single scroll offset. The offset
 * becomes a progress value that moves the avatar up and shrinks it, and shrinks and fades out the
 * user name. The back button stays fixed in the top-start corner. Both click callbacks are invoked
 * unchanged.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditDrawables
import theme.AppColors

/**
 * scrollValue is divided by 186dp converted to pixels, so it is treated as a pixel offset.
 */
@Composable
fun ProfileEditTopHeader(
    scrollValue: Int,              //프로필이미지 영역의 스크롤 애니메이션 계산 위함
    profileImageUrl: String,    //프로필 이미지
    userName: String,           //사용자 이름
    onProfileImageClicked: () -> Unit, //프로필 이미지 클릭
    onBackClicked: () -> Unit //뒤로가기 클릭
) {
    // This is the collapse progress, with 186dp as the full range. At density 2.0 that range is
    // 372px, so a scrollValue of 186 gives 0.5. The result is unbounded and can fall below 0 or
    // rise above 1.
    val scrollRatio = scrollValue / with(LocalDensity.current){ 186.dp.toPx()}
    // This clamped progress drives the position, size and font. Negative offsets stay fully
    // expanded (0), and offsets beyond 186dp stay fully collapsed (1).
    val scrollAppearRatio = scrollRatio.coerceIn(0f, 1f)
    // The inverse progress is used as the name's alpha. It is clamped so that a negative ratio
    // cannot push alpha above 1.
    val scrollDisappearRatio = (1 - scrollRatio).coerceIn(0f, 1f)
    // The status bar inset is applied before the padding, so the 12dp top padding starts below the
    // status bar.
    Box(modifier = Modifier
        .fillMaxWidth()
        .statusBarsPadding()
        .padding(start = 9.5.dp, top = 12.dp, end = 16.dp, bottom = 32.dp)
    ) {
        // The back button ignores the scroll ratio and never moves.
        IconButton(modifier = Modifier
            .size(30.dp)
            .align(alignment = Alignment.TopStart),
            onClick = onBackClicked,
            content = {
                Icon(
                    painter = painterResource(id = ProfileEditDrawables.ICON_BACK),
                    contentDescription = "뒤로가기",
                    tint = AppColors.white
                )
            }
        )
        // The top padding slides from 72dp to 0dp, reaching 36dp at ratio 0.5, which lifts the
        // avatar and name together.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = androidx.compose.ui.unit.lerp(72.dp, 0.dp, scrollAppearRatio)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The diameter shrinks from 56dp to 28dp, or 42dp at ratio 0.5. The same drawable
            // serves as placeholder and error image, so loading and failure look identical.
            AsyncImage(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(androidx.compose.ui.unit.lerp(56.dp, 28.dp, scrollAppearRatio))
                    .clickable {
                        onProfileImageClicked.invoke()
                    },
                model = profileImageUrl,
                placeholder = painterResource(id = ProfileEditDrawables.ICON_PRIMARY),
                error = painterResource(id = ProfileEditDrawables.ICON_PRIMARY),
                contentDescription = "프로필 이미지"
            )
            VerticalDivider(height = 8)
            // These Int bounds resolve to the private lerp below. At ratio 0.5 the size is 7,
            // since 7.5 is truncated, and at 1 it is 0, when alpha is also 0.
            TaldanorRegularText(
                modifier = Modifier.graphicsLayer(alpha = scrollDisappearRatio),
                text = userName,
                fontSize = lerp(15, 0, scrollAppearRatio),
                color = AppColors.teal
            )
        }
    }
}

// 정수 값 사이를 비율에 따라 선형 보간
private fun lerp(start: Int, end: Int, floatVal: Float): Int {
    // toInt truncates toward zero. floatVal is not clamped here, and the only call passes an
    // already clamped ratio.
    return ((1 - floatVal) * start + floatVal * end).toInt()
}

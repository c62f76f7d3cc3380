package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.TaldanorColors

@Composable
internal fun LoadingTopBannerScreen(isLoadingCompleted: Boolean = false) {
    // Box draws later children over earlier ones, so the titles sit on top of the shimmer, aligned
    // bottom-start.
    Box(contentAlignment = Alignment.BottomStart) {
        com.kakao.beauty.taldanor.compose.component.FillShimmer(
            widthRatioToMax = 1f,
            color = TaldanorColors.shimmerBackground,
            isLoadingCompleted = isLoadingCompleted
        )
        LoadingTopBannerTitles(isLoadingCompleted)
    }
}

@Composable
internal fun LoadingTopBannerTitles(isLoadingCompleted: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        // Two equal 217 by 24 blocks with a 4 gap between them, then an 8 gap and a shorter 123 by
        // 19 block.
        com.kakao.beauty.taldanor.compose.component.ShimmerBlock(
            width = 217,
            height = 24,
            cornerRadius = 2,
            isLoadingCompleted = isLoadingCompleted
        )
        com.kakao.beauty.taldanor.compose.component.VerticalSpace(height = 4)
        com.kakao.beauty.taldanor.compose.component.ShimmerBlock(
            width = 217,
            height = 24,
            cornerRadius = 2,
            isLoadingCompleted = isLoadingCompleted
        )
        com.kakao.beauty.taldanor.compose.component.VerticalSpace(height = 8)
        com.kakao.beauty.taldanor.compose.component.ShimmerBlock(
            width = 123,
            height = 19,
            cornerRadius = 2,
            isLoadingCompleted = isLoadingCompleted
        )
        // This trailing 52 spacer is the column's bottom, so with the Box's bottom alignment the
        // blocks end 52 above its lower edge.
        com.kakao.beauty.taldanor.compose.component.VerticalSpace(height = 52)
    }
}

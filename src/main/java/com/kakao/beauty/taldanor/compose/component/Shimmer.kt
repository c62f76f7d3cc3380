package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.shimmerAnimation

/**
 * Loading placeholder: a width x height dp box with cornerRadius dp corners that shimmers until
 * isCompleted turns true, then stays as empty space of the same size.
 */
@Composable
fun Shimmer(width: Int, height: Int, cornerRadius: Int, isCompleted: Boolean) {
    Box(
        modifier = Modifier
            .size(width = width.dp, height = height.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .shimmerAnimation(isLoadingCompleted = isCompleted)
    )
}

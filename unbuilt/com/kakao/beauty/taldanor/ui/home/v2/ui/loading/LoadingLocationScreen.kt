/*
 * Draws a placeholder for a location row while content loads: a square shimmer, two stacked bar
 * shimmers and a wider trailing shimmer, framed by dividers above and below. LoadingLocationScreen
 * wraps that row, and one isLoadingCompleted flag flows down unchanged to every shimmer, so all
 * four follow the same state.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.compose.component.HorizontalSpacer
import com.kakao.beauty.taldanor.compose.component.RoundedShimmer
import com.kakao.beauty.taldanor.compose.component.SquareShimmer
import com.kakao.beauty.taldanor.compose.component.VerticalSpacer

@Composable
internal fun LoadingLocation(isLoadingCompleted: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        SquareShimmer(size = 26, isLoadingCompleted = isLoadingCompleted)
        HorizontalSpacer(value = 12)
        // Weight 1f lets this column take all leftover width, which pushes the last shimmer to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RoundedShimmer(width = 84, height = 16, cornerRadius = 2, isLoadingCompleted = isLoadingCompleted)
            VerticalSpacer(value = 6)
            RoundedShimmer(width = 84, height = 16, cornerRadius = 2, isLoadingCompleted = isLoadingCompleted)
        }
        RoundedShimmer(width = 67, height = 29, cornerRadius = 4, isLoadingCompleted = isLoadingCompleted)
    }
}


@Composable
fun LoadingLocationScreen(
    isLoadingCompleted: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        LoadingLocation(isLoadingCompleted = isLoadingCompleted)
        Divider()
    }
}

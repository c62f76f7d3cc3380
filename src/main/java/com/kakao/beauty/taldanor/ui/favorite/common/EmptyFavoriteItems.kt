/*
 * Centers the given message in green, size-15 regular text in a box that fills all the space it is
 * given, so the text sits in the middle of an otherwise blank area.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppColors

@Composable
fun EmptyFavoriteItems(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TaldanorRegularText(
            message,
            fontSize = 15,
            color = AppColors.green
        )
    }
}

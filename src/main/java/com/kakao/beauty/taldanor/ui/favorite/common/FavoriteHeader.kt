/*
 * Draws one bold white title at size 20, with 16dp side padding and 8dp top padding but none at
 * the bottom, so the next content sits directly below it.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import theme.AppColors

/**
* Section title shown above a favorites list.
*/
@Composable
fun FavoriteHeader(
    title: String
) {
    TaldanorBoldText(
        text = title,
        fontSize = 20,
        color = AppColors.white,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 0.dp
        )
    )
}

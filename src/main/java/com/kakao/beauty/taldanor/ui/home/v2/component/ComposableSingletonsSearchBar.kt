/*
 * Holds one shared composable lambda that renders a search hint inside animated content.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppColors

object ComposableSingletonsSearchBar {

    /**
     * Shows the hint string on one line in 14-size lime text, with an ellipsis when it is too
     * long.
     */
    val searchBarLambda: @Composable AnimatedContentScope.(String) -> Unit = { hint ->
        TaldanorRegularText(
            text = hint,
            fontSize = 14,
            color = AppColors.lime,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

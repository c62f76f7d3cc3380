package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider

/**
 * Holds composable lambdas that are shared instead of being recreated on each composition.
 */
object ComposableSingletonsMyListItemKt {
    /**
     * Draws a divider line with its default settings.
     */
    @JvmField
    val listItemDivider: @Composable () -> Unit = { ColorLineDivider() }

    /**
     * Returns the same shared instance each time, so callers never get a freshly built lambda.
     */
    fun getListItemDivider(): @Composable () -> Unit = listItemDivider
}

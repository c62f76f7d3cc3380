/*
 * Reports how far the first list item has scrolled, in pixels, capped at 100.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.lazy.LazyListState

internal class HeaderOffsetLambda(
    private val scrollState: LazyListState
) : Function0<Float> {
    override fun invoke(): Float {
        // For example, index 2 at any offset, or index 0 at offset 150, yields 100.
        return if (scrollState.firstVisibleItemIndex <= 0 && scrollState.firstVisibleItemScrollOffset <= 100) {
            scrollState.firstVisibleItemScrollOffset.toFloat()
        } else {
            100f
        }
    }
}

/*
 * Scrolls a lazy list back to its first item when the shown items differ from the previous ones.
 */
package com.kakao.beauty.taldanor.compose.behavior

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollToIfItemsChanged(
    currentItems: List<Any?>,
    previousItems: List<Any?>,
    state: LazyListState
) {
    // The effect restarts only when currentItems changes, and an equal previousItems still skips
    // the scroll.
    LaunchedEffect(currentItems) {
        if (previousItems != currentItems) {
            state.scrollToItem(0)
        }
    }
}

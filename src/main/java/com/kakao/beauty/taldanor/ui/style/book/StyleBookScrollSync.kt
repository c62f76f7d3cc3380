/*
 * Animates the list to each index that the view model's scroll flow emits. Because collectLatest
 * is used, a newer index cancels an animation that is still running.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.collectLatest

internal class StyleBookScrollSync(
    private val fragment: StyleBookFragment,
    private val scrollState: LazyListState,
) {

    suspend fun run() {
        fragment
            .viewModel
            .scroll
            .collectLatest { targetIndex ->
                scrollState.animateScrollToItem(targetIndex)
            }
    }
}

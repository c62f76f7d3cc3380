/*
 * Animates the scroll state to the top on each view model event; a newer event cancels an
 * unfinished animation.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.scrollToTopOnEvent(scrollState: ScrollState) {
    myViewModel.scrollToTop.collectLatest {
        scrollState.animateScrollTo(0)
    }
}

/*
 * Two suspending collectors forward path and link strings from myViewModel to their handlers until
 * the flow ends or the coroutine is cancelled.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.observePathEvents() {
    myViewModel.pathEvents.collectLatest { event ->
        handlePathEvent(event)
    }
}

internal suspend fun MyFragment.observeLinkEvents() {
    myViewModel.linkEvents.collectLatest { event ->
        handleLinkEvent(event)
    }
}
